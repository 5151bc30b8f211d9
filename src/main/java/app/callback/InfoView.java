/*
 * Extends BaseView with no added methods; implementers take only info and error results.
 */
package app.callback;

public interface InfoView extends BaseView {
}
