/*
 * Game activity that starts at the splash scene and stacks a hidden WebView and two icon ad
 * buttons over the game view. Scenes call viewVisible to choose which page the WebView shows and
 * where the icons sit. Positions are given in game units, and place converts them to pixels using
 * the width ratio.
 */
package jp.iwww.kaizoku;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import jp.belranex.BASE.ViewIconAdButton;
import jp.belranex.BASE._DEFINE;
import jp.belranex.Entry.BaseActivity;
import jp.belranex.GAME.SceneSplash;
import jp.belranex.LIB.View.Iscene;

public class __Game extends BaseActivity {
	
	private WebView _web = null;
	private ViewIconAdButton[] _icons = new ViewIconAdButton[2];
	private float _ratio = 1;
	
	@Override
	protected Iscene firstScene() {
		return new SceneSplash();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Screen pixels per game unit. For example, a 1080-pixel-wide display gives 1080/640 =
		// 1.6875.
		_ratio = getResources().getDisplayMetrics().widthPixels / (float)gameScreenW();
		
		_web = new WebView(this);
		_web.setVisibility(View.GONE);
		_layout.addView(_web);
		
		for(int i = 0; i < _icons.length; i++){
			// Children are added after the game view, so the layout holds the game view, then the
			// web view, then the icons at indices 2 and 3.
			_icons[i] = new ViewIconAdButton(this, i + 1, _ratio);
			_icons[i].setVisibility(View.GONE);
			_layout.addView(_icons[i]);
			_icons[i].start();
		}
	}
	
	/**
	 * 広告とページの表示切替 y はゲーム単位
	 */
	public void viewVisible(boolean comp, boolean help, int icons, boolean gameAd, int iconY, boolean bigAd) {
		// The first true flag wins, in the order comp, help, gameAd, bigAd. With none set, the
		// WebView is hidden.
		String url = comp ? _DEFINE.COMPLETE_VEGE_CAMPAIGH_URL : help ? _DEFINE.HELP_PAGE_URL
				: gameAd ? _DEFINE.GAMEADURL : bigAd ? _DEFINE.BIGADURL : null;
		if(url == null){
			_web.setVisibility(View.GONE);
		}else{
			boolean page = comp || help;
			// Pages fill a 610-unit band starting at y 250; ads get a 100-unit band at the top.
			place(_web, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					(int)((page ? 610 : 100) * _ratio)), 0, page ? 250 : 0);
			_web.loadUrl(url);
			_web.setVisibility(View.VISIBLE);
		}
		
		for(int i = 0; i < _icons.length; i++){
			// Copying the current layout params keeps each icon's size. Icons sit 120 units apart
			// starting at x 20, and only the first icons of them are shown; for example, icons 1
			// shows just the first.
			place(_icons[i], new FrameLayout.LayoutParams(_icons[i].getLayoutParams()), 20 + i * 120, iconY);
			_icons[i].setVisibility(i < icons ? View.VISIBLE : View.GONE);
		}
	}
	
	private void place(View v, FrameLayout.LayoutParams lp, int x, int y) {
		lp.leftMargin = (int)(x * _ratio);
		lp.topMargin = (int)(y * _ratio);
		v.setLayoutParams(lp);
	}
	
	@Override
	protected void onDestroy() {
		// Textures and sounds are released before super clears the activity slot.
		_DEFINE.destoryTex();
		Sound.instance().destroy();
		for(ViewIconAdButton icon : _icons){
			icon.destroy();
		}
		super.onDestroy();
	}
}
