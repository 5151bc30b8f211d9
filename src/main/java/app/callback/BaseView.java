/*
 * Declares the two results a view receives: loaded info or an error message.
 */
package app.callback;

import com.solrivex.beststar.model.my_info.InfoResult;

public interface BaseView {

    void showInfo(InfoResult result);
    void showError(String message);
}
