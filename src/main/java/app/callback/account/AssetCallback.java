/*
 * Declares a single callback that delivers loaded AssetData to the implementer.
 */
package app.callback.account;

import com.solrivex.beststar.modelnew.assets.AssetData;

public interface AssetCallback {

    void onAssetsLoaded(AssetData asset);
}
