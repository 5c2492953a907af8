/*
 * Draws an integer as a row of up to ten digit sprites, each placed right after the previous one
 * by its texture width, followed by a unit sprite.
 */
package jp.iwww.kaizoku.parts;

import jp.belranex.TEXTURE.E2dCharcter;
import jp.belranex.TEXTURE.RenderHelper;

/**
 * 数字画像と単位で数を描く
 */
public class ScreenNumber {
	
	private static final int DIGITS = 10;
	
	private E2dCharcter[] _digits = new E2dCharcter[DIGITS];
	private E2dCharcter _tanni = null;
	private int _x = 0;
	private int _y = 0;
	
	public void create(RenderHelper rh, int x, int y, int zorder) {
		_x = x;
		_y = y;
		for(int i = 0; i < DIGITS; i++){
			_digits[i] = new E2dCharcter(rh, false).zorder(zorder);
		}
		_tanni = new E2dCharcter(rh, true).path("tanni.png").zorder(zorder);
	}
	
	public void set(int value) {
		String s = String.valueOf(value);
		int x = _x;
		for(int i = 0; i < DIGITS; i++){
			// Digit sprites beyond the number's length are hidden. For example, 120 uses slots 0
			// to 2.
			boolean use = i < s.length();
			_digits[i].visible(use);
			if(use){
				_digits[i].path("n" + s.charAt(i) + ".png").x(x).y(_y);
				// A digit's width is 0 until its texture is loaded, so until then the following
				// digits and the unit share its x.
				x += _digits[i].w();
			}
		}
		_tanni.x(x).y(_y);
	}
	
	public void destroy() {
		for(E2dCharcter d : _digits){
			d.destroy();
		}
		_tanni.destroy();
	}
}
