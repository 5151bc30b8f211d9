/*
 * A single-method callback that receives a value of type T along with an r_2.
 */
package app.model.proxy;

  public interface ValueCallback2<T> {
    void onResult(T value, r_2 details);
}
