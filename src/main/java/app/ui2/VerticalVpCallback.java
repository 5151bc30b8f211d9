/*
 * Holds a VerticalVP reference behind the SimpleMarker interface and adds no behaviour of its own.
 */
package app.ui2;

import app.callback.marker.SimpleMarker;

import com.solrivex.beststar.view.VerticalVP;

public class VerticalVpCallback implements SimpleMarker {


    public final VerticalVP vp;

    public VerticalVpCallback(VerticalVP vp) {
        this.vp = vp;
    }
}
