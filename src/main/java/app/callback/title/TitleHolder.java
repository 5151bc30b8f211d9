/*
 * Declares no methods; MatchDetailPresenter stores its view under this type, and the subscribers
 * cast it to MatchDetailActivity.
 */
package app.callback.title;

public interface TitleHolder {
}
