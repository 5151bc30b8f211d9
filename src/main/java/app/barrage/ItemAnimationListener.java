package app.barrage;

import android.view.animation.Animation;

import com.solrivex.beststar.barrage.BarrageView;

public class ItemAnimationListener implements Animation.AnimationListener {

	public final BarrageView barrageView;
	public final BarrageItem item;

	@Override
	public void onAnimationStart(Animation animation) {
	}

	/**
	 * On finish the view leaves the layout. Its texts entry is the text at this moment, so
	 * changing the text mid-animation leaves the old key in place.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		item.textView.clearAnimation();
		barrageView.removeView(item.textView);
		barrageView.texts.remove(item.textView.getText().toString());
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}




	public ItemAnimationListener(BarrageView rootView, BarrageItem currentItem) {
		barrageView = rootView;
		item = currentItem;
	}
}
