/*
 * Single-method callback handed an object of some c0 subtype together with a q_2 value.
 */
package v.b;

public interface f0<T extends c0> {
    void a(T object, q_2 obj);
}
