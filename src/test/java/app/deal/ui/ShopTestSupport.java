package app.deal.ui;

import android.app.Activity;
import app.callback.account.AccountCallback;
import app.presenter.user.MyInfoPresenter;
import com.solrivex.beststar.modelnew.account.AccountInfo;
import java.util.concurrent.atomic.AtomicBoolean;
import stubserver.StubBackend;
import stubserver.StubServer;

/** Shared by the shop and credit tests: a login after which the app knows the user's coins. */
public final class ShopTestSupport {

    private ShopTestSupport() {
    }

    /**
     * Logs in (StubBackend.login) and loads the account the way the account page does, which is
     * where the app learns the coins it shows; true when both went through.
     */
    public static boolean loginWithCoins(StubServer server, Activity activity, String phone) throws InterruptedException {
        if (!StubBackend.login(server, activity, phone)) {
            return false;
        }
        AtomicBoolean loaded = new AtomicBoolean();
        new MyInfoPresenter(new AccountCallback() {
            @Override
            public void onAccountLoaded(AccountInfo account) {
                loaded.set(true);
            }

            @Override
            public void onLoginState(boolean hasUser) {
            }
        }).fetchAccountInfo();
        StubBackend.waitFor(loaded::get);
        return loaded.get();
    }
}
