package app.model.proxy;

import com.solrivex.beststar.model.hot_home.HotResult;

/**
 * Getter and setter pairs for code and for an a0 list of HotResult items.
 */
public interface HotHomeRealm {

    public String realmGet$code();
    public void realmSet$code(String code);

    public a0<HotResult> realmGet$result();
    public void realmSet$result(a0<HotResult> result);
}
