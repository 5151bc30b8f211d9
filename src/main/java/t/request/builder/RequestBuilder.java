/*
 * Creates request builders whose target is a fixed-size target for the given size; chaining
 * methods return RequestBuilder through the NetworkUtils type parameter.
 */
package t.request.builder;

import app.request.builder.params.target.FixedSizeTarget;

public final class RequestBuilder<TranscodeType> extends NetworkUtils<RequestBuilder<TranscodeType>, TranscodeType> {

    @SuppressWarnings("unchecked")
    public static <TranscodeType> RequestBuilder<TranscodeType> withSize(int size) {
        RequestBuilder<TranscodeType> target = new RequestBuilder();

        target.target = new FixedSizeTarget<TranscodeType>(size);

        return target;
    }
}
