/*
 * Bottom tab bar. It draws a background strip and five equal-width buttons, highlighting the
 * button that matches the current tab number. It also maps a touch inside the strip to a 1-based
 * tab number.
 */
package jp.iwww.kaizoku.parts;

import jp.belranex.BASE._DEFINE;
import jp.belranex.Entry.BaseActivity;
import jp.belranex.TEXTURE.E2dCharcter;
import jp.belranex.TEXTURE.RenderHelper;

/**
 * 画面下のタブ 1:特訓 2:制圧 3:図鑑 4:ヘルプ 5:おすすめ
 */
public class ScreenTab {
	
	private static final String DIR = "common/bottom_tab/";
	private static final String[] BUTTONS = {"btn_tokun", "btn_seiatu", "btn_zukan", "btn_ranking", "btn_osusume"};
	private static final int BUTTON_W = 128;
	
	private E2dCharcter _bg = null;
	private E2dCharcter[] _buttons = new E2dCharcter[BUTTONS.length];
	
	public void create(RenderHelper rh, int zorder, int current) {
		// The bar occupies the last SCREENTAB_HEIGHT units of the 960-unit screen.
		int top = BaseActivity.gameScreenH() - _DEFINE.SCREENTAB_HEIGHT;
		_bg = new E2dCharcter(rh, true).path(DIR + "bg_tab@2x.png").x(0).y(top)
				.w(BaseActivity.gameScreenW()).h(_DEFINE.SCREENTAB_HEIGHT).zorder(zorder);
		for(int i = 0; i < BUTTONS.length; i++){
			String name = DIR + BUTTONS[i] + (i + 1 == current ? "_highlighted" : "") + "@2x.png";
			// Buttons are one zorder below the strip, so they draw over it.
			_buttons[i] = new E2dCharcter(rh, true).path(name).x(i * BUTTON_W).y(top)
					.w(BUTTON_W).h(_DEFINE.SCREENTAB_HEIGHT).zorder(zorder - 1);
		}
	}
	
	/**
	 * 指の下のタブ番号 なければ0
	 */
	public int update(long time, int touch, int tx, int ty) {
		// Returns 0 when there is no touch or the point is outside the strip, whatever the
		// finger's history.
		if(0 == touch || ty < BaseActivity.gameScreenH() - _DEFINE.SCREENTAB_HEIGHT || ty >= BaseActivity.gameScreenH()
				|| tx < 0 || tx >= BUTTON_W * BUTTONS.length){
			return 0;
		}
		// For example, tx 192 gives 192/128 + 1 = 2, the second tab.
		return tx / BUTTON_W + 1;
	}
	
	public void destroy() {
		_bg.destroy();
		for(E2dCharcter b : _buttons){
			b.destroy();
		}
	}
}
