/*
 * Runs on the UI thread after a send response, toggling the panel and reselecting the first gift
 * page.
 */
package live.gift;

public class ResetGiftRunnable implements Runnable {
    public final GiftPanel panel;

    public ResetGiftRunnable(GiftPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.toggle();
        panel.giftAdapter.selectPage(0);
    }
}
