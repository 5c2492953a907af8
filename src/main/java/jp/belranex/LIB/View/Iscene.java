/*
 * Base for game scenes. FunctionalView calls scene_boot once, then scene_update every frame, calls
 * pause and resume around lifecycle changes, and calls scene_destroy before switching to the scene
 * stored in _changeScene.
 */
package jp.belranex.LIB.View;

import android.content.Context;

import jp.belranex.LIB.CORE.FunctionalView;
import jp.belranex.TEXTURE.RenderHelper;

/**
 *
 * シーンの基底クラス
 *
 */
public abstract class Iscene
{
	/**
	 * 遷移先のシーン
	 */
	public Iscene _changeScene = null;

	/**
	 * タッチ状態 0:なし 1:押下中、座標はゲーム単位
	 */
	public int _touch = 0;
	/**
	 * Written by FunctionalView on every touch event, including the release, in game units.
	 */
	public int _tx = 0;
	public int _ty = 0;

	public abstract void scene_boot(FunctionalView f, RenderHelper rh);

	public abstract void scene_update(FunctionalView f, RenderHelper rh, long scene_total_runtime);

	public abstract void scene_destroy();

	public void scene_pause(Context context)
	{
	}

	public void scene_resume(Context context)
	{
	}
}
