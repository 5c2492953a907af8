/*
 * Keeps the sprites currently on screen and paints them on each draw, largest zorder first, so
 * smaller zorder values land on top. Sprites that are hidden, or whose texture is not loaded yet,
 * are skipped.
 */
package jp.belranex.TEXTURE;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 *
 * 描画するキャラクタの一覧 zorderの大きいものから描く
 *
 */
public class RenderHelper
{
	private final ArrayList<E2dCharcter> _list = new ArrayList<E2dCharcter>();

	public void add(final E2dCharcter c)
	{
		_list.add(c);
	}

	public void remove(final E2dCharcter c)
	{
		_list.remove(c);
	}

	public void draw(final Canvas canvas)
	{
		// Sorting a copy leaves the registration order intact. Collections.sort is stable, so
		// sprites with equal zorder keep that order.
		final ArrayList<E2dCharcter> list = new ArrayList<E2dCharcter>(_list);
		Collections.sort(list, new Comparator<E2dCharcter>()
		{
			@Override
			public int compare(final E2dCharcter a, final E2dCharcter b)
			{
				return Integer.compare(b._zorder, a._zorder);
			}
		});
		final TextureManager tm = TextureManager.instance();
		for (final E2dCharcter c : list)
		{
			final Bitmap bmp = tm.get(c._path);
			if (c._visible && bmp != null)
			{
				final int w = c.w();
				final int h = c.h();
				// With _center, the position is the sprite's middle. For example, x 320 with width
				// 120 gives left 260.
				final int left = c._center ? c._x - w / 2 : c._x;
				final int top = c._center ? c._y - h / 2 : c._y;
				canvas.drawBitmap(bmp, null, new Rect(left, top, left + w, top + h), null);
			}
		}
	}
}
