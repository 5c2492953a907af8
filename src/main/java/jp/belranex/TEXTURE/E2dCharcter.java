/*
 * One sprite: a texture path, position, optional size, draw order and visibility. It registers
 * with a RenderHelper when constructed and is removed by destroy. Setters return this so calls can
 * be chained. RenderHelper reads the package-private fields directly when drawing.
 */
package jp.belranex.TEXTURE;

import android.graphics.Bitmap;

/**
 *
 * 画面に置く1枚の画像
 *
 */
public class E2dCharcter
{
	private final RenderHelper _rh;
	String _path = null;
	int _x = 0;
	int _y = 0;
	/**
	 * -1 の間はテクスチャの大きさ
	 */
	private int _w = -1;
	private int _h = -1;
	int _zorder = 0;
	boolean _center = false;
	boolean _visible;

	public E2dCharcter(final RenderHelper rh, final boolean visible)
	{
		_rh = rh;
		_visible = visible;
		// Registering in the constructor means each instance is drawn until destroy is called.
		rh.add(this);
	}

	public void destroy()
	{
		_rh.remove(this);
	}

	public E2dCharcter path(final String path)
	{
		_path = path;
		return this;
	}

	public E2dCharcter x(final int x)
	{
		_x = x;
		return this;
	}

	public E2dCharcter y(final int y)
	{
		_y = y;
		return this;
	}

	public E2dCharcter w(final int w)
	{
		_w = w;
		return this;
	}

	public E2dCharcter h(final int h)
	{
		_h = h;
		return this;
	}

	public E2dCharcter zorder(final int zorder)
	{
		_zorder = zorder;
		return this;
	}

	public E2dCharcter center(final boolean center)
	{
		_center = center;
		return this;
	}

	public E2dCharcter visible(final boolean visible)
	{
		_visible = visible;
		return this;
	}

	public int x()
	{
		return _x;
	}

	public int y()
	{
		return _y;
	}

	public int w()
	{
		final Bitmap bmp = TextureManager.instance().get(_path);
		// A negative width falls back to the texture width once the texture is loaded. Before
		// that, or when an explicit width is set, the width is clamped to at least 0. For example,
		// _w -1 with no bitmap yet gives 0.
		return (_w < 0 && bmp != null) ? bmp.getWidth() : Math.max(_w, 0);
	}

	public int h()
	{
		final Bitmap bmp = TextureManager.instance().get(_path);
		return (_h < 0 && bmp != null) ? bmp.getHeight() : Math.max(_h, 0);
	}
}
