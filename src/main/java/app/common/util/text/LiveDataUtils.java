package app.common.util.text;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * Small shared helpers: string building, emptying list LiveData, error logging.
 */
public class LiveDataUtils {

    /**
     * A builder that starts with text.
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderOf(String text) {
        return newBuilder(text);
    }

    public static StringBuilder buildString(String text) {
        return newBuilder(text);
    }

    /**
     * Appends first and second to builder and returns the whole text.
     */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concat(String text, Object value) {
        return text + value;
    }

    /**
     * Starts a toString text, e.g. startBuilder("Player = proxy[", "{code:").
     */
    public static StringBuilder startBuilder(String head, String firstKey) {
        StringBuilder builder = new StringBuilder(head);
        builder.append(firstKey);
        return builder;
    }

    public static StringBuilder beginString(String head, String firstKey) {
        return startBuilder(head, firstKey);
    }

    /**
     * Appends one value, its closing text, the separator and the next key.
     */
    public static void appendField(StringBuilder builder, Object value, String close, String separator, String nextKey) {
        builder.append(value);
        builder.append(close);
        builder.append(separator);
        builder.append(nextKey);
    }

    public static void appendObjectField(StringBuilder builder, Object value, String close, String separator, String nextKey) {
        appendField(builder, value, close, separator, nextKey);
    }

    public static void appendString(StringBuilder builder, Object value, String close, String separator, String nextKey) {
        appendField(builder, value, close, separator, nextKey);
    }

    public static void appendValue(StringBuilder builder, Object value, String close, String separator, String nextKey) {
        appendField(builder, value, close, separator, nextKey);
    }

    /**
     * Appends the last value, its closing text and the tail, and returns the whole text.
     */
    public static String finishBuilder(StringBuilder builder, Object value, String close, String tail) {
        builder.append(value);
        builder.append(close);
        builder.append(tail);
        return builder.toString();
    }

    public static String endString(StringBuilder builder, Object value, String close, String tail) {
        return finishBuilder(builder, value, close, tail);
    }

    /**
     * Sets an empty list, so observers show "no data" rather than old items. Call on the main
     * thread.
     */
    public static <T> void setEmpty(MutableLiveData<? super ArrayList<T>> liveData) {
        liveData.setValue(new ArrayList<T>());
    }

    public static <T> void clear(MutableLiveData<? super ArrayList<T>> liveData) {
        setEmpty(liveData);
    }

    public static void logError(String message, Throwable error, String tag) {
        Log.e(tag, message + error.getMessage());
    }
}
