/*
 * A collection screen that shows one cell per busho in a four-column grid, each drawn owned or not
 * via Global.bushoMini. A fresh tap on an owned busho opens a popup with its large picture. The
 * next fresh tap anywhere closes it.
 */
package jp.iwww.kaizoku.shop;

import jp.iwww.kaizoku._PlayerData;
import jp.iwww.kaizoku.parts.Global;
import jp.belranex.BASE._DEFINE;
import jp.belranex.Entry.BaseActivity;
import jp.belranex.TEXTURE.E2dCharcter;
import jp.belranex.TEXTURE.RenderHelper;

/**
 * 図鑑画面 仲間にした武将を押すと大きな絵を出す
 */
public class ShopBackground {
	
	private static final int COLS = 4;
	private static final int CELL_X = 20;
	private static final int CELL_Y = 130;
	private static final int CELL_W = 150;
	private static final int CELL_H = 140;
	
	private E2dCharcter _bg = null;
	private E2dCharcter[] _busho = new E2dCharcter[_DEFINE.KINDMAX];
	private E2dCharcter _pop = null;
	private E2dCharcter _large = null;
	private int _lastTouch = 0;
	private boolean _open = false;
	
	public void create(RenderHelper rh) {
		_bg = new E2dCharcter(rh, true).path("dictionary/bg_zukan@2x.png").x(0).y(0).w(BaseActivity.gameScreenW()).h(BaseActivity.gameScreenH()).zorder(1000);
		for(int i = 0; i < _busho.length; i++){
			_busho[i] = new E2dCharcter(rh, true).x(CELL_X + (i % COLS) * CELL_W + CELL_W / 2)
					.y(CELL_Y + (i / COLS) * CELL_H + CELL_H / 2).w(120).h(120).center(true).zorder(900);
		}
		_pop = new E2dCharcter(rh, false).path("dictionary/bg_pop@2x.png").x(320).y(480).center(true).zorder(700);
		_large = new E2dCharcter(rh, false).x(320).y(480).center(true).zorder(600);
	}
	
	public void update(RenderHelper rh, long time, int touch, int tx, int ty) {
		// Only the frame where touch goes from 0 to nonzero counts, so a held finger does not
		// toggle the popup every frame.
		boolean press = 0 != touch && 0 == _lastTouch;
		_lastTouch = touch;
		
		boolean[] busho = _PlayerData.instance()._busho;
		// Closing is checked first, so the press that closes the popup cannot also reopen it.
		if(press && _open){
			_open = false;
		}else if(press && tx >= CELL_X && ty >= CELL_Y){
			// A tap at (330,300) gives col 310/150=2 and row 170/140=1, so n=6. col<COLS rejects
			// taps past the fourth column.
			int col = (tx - CELL_X) / CELL_W;
			int n = ((ty - CELL_Y) / CELL_H) * COLS + col;
			if(col < COLS && n < busho.length && busho[n]){
				_open = true;
				// n=6 becomes "07", matching the 1-based numbering used for Global.bushoMini
				// below.
				_large.path(String.format("busho_images/busho_large/%02d_zukan@2x.png", n + 1));
			}
		}
		_pop.visible(_open);
		_large.visible(_open);
		for(int i = 0; i < _busho.length; i++){
			_busho[i].path(Global.bushoMini(i + 1, busho[i]));
		}
	}
	
	public void destroy() {
		_bg.destroy();
		for(E2dCharcter b : _busho){
			b.destroy();
		}
		_pop.destroy();
		_large.destroy();
	}
}
