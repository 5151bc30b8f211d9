/*
 * Gift-sending panel for the live room. initViews finds the balance and send-button views and
 * loads the current user's balance into the shared Wallet. sendButton must exist before setup
 * attaches the click listener, so initViews runs first. setupGiftBoard, fed by the fetched gift
 * list, builds the paged gift grid, its dot indicator and the scroll handling. Selection, page
 * changes and send results come back through small listener objects that hold this panel and call
 * showHighlight, updateSendButton and refreshBalance.
 */
package live.gift;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.bocatsports.beta.R;
import com.solrivex.beststar.model.gift_list.GiftData;
import com.solrivex.beststar.model.gift_list.GiftList;

import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;

import app.history.adapter.DotIndicatorAdapter;
import live.room.gift.GiftAdapter;
import live.room.gift.GiftPagerAdapter;
import app.data.LiveRoomPresenter;
import app.ui2.RecyclerScrollListener;
import app.util.ApiUrls;
import app.util.AppUtils;
import app.util.AppState;
import app.util.ParamUtils;
import app.util.ImageHelper;
import app.util.SessionManager;

public class GiftPanel extends BasePanel {
    /**
     * Holds the subscriptions registered by GiftListSubscriber, so they can be disposed together.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public Wallet wallet;
    public boolean giftSent;

    public LiveRoomPresenter userManager;

    public Context context;
    public TextView totalBrokenView;
    public TextView sendButton;

    public Activity activity2;
    public GiftPagerAdapter giftAdapter;
    public DotIndicatorAdapter dotAdapter;

    public GiftPanel() {
        super();
        // Lazily creates the single Wallet, so every GiftPanel reads and changes the same balance.
        if (Wallet.instance == null) {
            Wallet.instance = new Wallet();
        }
        this.wallet = Wallet.instance;
        this.giftSent = false;
    }

    public interface GiftSelectListener {
    }

    @Override
    public void setup(int id, ConstraintLayout layout, ConstraintSet scene) {
        super.setup(id, layout, scene);
        SendGiftClickListener clickListener = new SendGiftClickListener(this);
        sendButton.setOnClickListener(clickListener);
    }

    @Override
    public void toggle() {
        // The panel opens only when a gift board with at least one page has been loaded; otherwise
        // a toast says no gift can be sent.
        HashMap<Integer, GiftAdapter> pages = giftAdapter != null ? giftAdapter.pageAdapters : null;
        if (pages == null || pages.isEmpty()) {
            AppUtils.showToast(context, R.string.no_send_gift);
        } else {
            super.toggle();
            if (giftAdapter == null) return;
            // On opening, the page marked by the dot indicator is selected again, and the balance
            // and send button are refreshed to reflect any spending since the panel was last
            // shown.
            if (visible) {
                giftAdapter.selectPage(dotAdapter.selected);
                this.refreshBalance();
                giftAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Compares the balance with the price. A balance of 50 and a price of 80 give -30, so the
     * button is disabled and shows the not-enough text; a price of 50 gives 0, which still counts
     * as affordable. The text colour changes only under the custom theme.
     */
    public final void updateSendButton(int price) {
        int balance = wallet.balance - price;
        boolean custom = AppState.isCustomTheme();
        if (balance < 0) {
            if (custom) sendButton.setTextColor(Color.BLACK);
            sendButton.setClickable(false);
            sendButton.setBackgroundResource(R.drawable.solid_round_theme_51);
            sendButton.setText(R.string.not_enough);
        } else {
            if (custom) sendButton.setTextColor(Color.WHITE);
            sendButton.setClickable(true);
            sendButton.setBackgroundResource(R.drawable.solid_round_theme_rad3);
            sendButton.setText(R.string.send_gift);
        }
    }

    public void initViews() {
        totalBrokenView = activity2.findViewById(R.id.tv_total_broken);
        sendButton = activity2.findViewById(R.id.tv_gift_send);
        wallet.balance = SessionManager.getCurrentUser().brokenStarAmount;
        this.refreshBalance();
    }

    /**
     * View.VISIBLE fills and shows the highlight card for giftData, and View.INVISIBLE hides it.
     * Any other value does nothing, and giftData is read only for VISIBLE.
     */
    public final void showHighlight(int type, GiftData giftData) {
        switch (type) {
            case View.VISIBLE:
                activity2.findViewById(R.id.relative_highlight).setVisibility(View.VISIBLE);
                ImageHelper.loadProductImage(activity2, ApiUrls.baseUrl + giftData.getImg(), (ImageView) activity2.findViewById(R.id.img_gift_highLight));
                ((TextView) activity2.findViewById(R.id.tv_gift_name_highLight)).setText(giftData.getName());
                ((TextView) activity2.findViewById(R.id.tv_gift_broken_highLight)).setText(AppUtils.formatNumberString(giftData.getBrokenStarAmount()));
                ((TextView) activity2.findViewById(R.id.tv_gift_desc_highLight)).setText(giftData.getDescription());
                break;
            case View.INVISIBLE:
                activity2.findViewById(R.id.relative_highlight).setVisibility(View.INVISIBLE);
        }
    }


    /**
     * The send button is updated only when a loaded board has pages, since the price comes from
     * the current selection in that board.
     */
    public final void refreshBalance() {
        totalBrokenView.setText(AppUtils.formatNumber(wallet.balance));
        if (giftAdapter != null) {
            HashMap<Integer, GiftAdapter> pages = giftAdapter.pageAdapters;
            if (pages != null && !pages.isEmpty())
                updateSendButton(giftAdapter.getSelectedPrice());
        }
    }

    /**
     * Static so the list subscriber can call it with the panel. Each call replaces giftAdapter and
     * dotAdapter and adds one more scroll listener to the same RecyclerView.
     */
    public static void setupGiftBoard(GiftPanel panel, GiftList r){
        final RecyclerView giftRecyclerView;

        panel.giftAdapter = new GiftPagerAdapter(panel.context, r.getData(),
                new GiftSelectHandler(panel), new LiveRoomListener(panel));

        giftRecyclerView = (RecyclerView) panel.activity2.findViewById(R.id.recycler_gift_board);
        giftRecyclerView.setLayoutManager(new LinearLayoutManager(panel.context, RecyclerView.HORIZONTAL, false));
        giftRecyclerView.setAdapter(panel.giftAdapter);
        // Snaps to one page per swipe; the same helper is passed to the scroll listener that
        // drives PageChangeListener.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(giftRecyclerView);

        Log.d("DOTINDICATOR", "Size: " + panel.giftAdapter.getItemCount());

        RecyclerView dotIndicatorRecyclerView = panel.activity2.findViewById(R.id.rv_gift_dot);
        dotIndicatorRecyclerView.setLayoutManager(new LinearLayoutManager(panel.context, RecyclerView.HORIZONTAL, false));
        DotIndicatorAdapter dotIndicatorAdapter = new DotIndicatorAdapter(panel.giftAdapter.getItemCount());
        dotIndicatorRecyclerView.setAdapter(dotIndicatorAdapter);
        panel.dotAdapter = dotIndicatorAdapter;
        giftRecyclerView.addOnScrollListener(new RecyclerScrollListener(snapHelper, new PageChangeListener(panel)));
        // Pre-highlights and prices the first gift, so the send button state is correct before any
        // pick; an empty or null list leaves both untouched.
        if (r.getData() != null && !r.getData().isEmpty()) {
            GiftData giftData = r.getData().get(0);
            if (giftData != null) {
                panel.showHighlight(View.VISIBLE, giftData);
                panel.updateSendButton(ParamUtils.toDigitsInt(giftData.getBrokenStarAmount()));
            }
        }
    }
}
