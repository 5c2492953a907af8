/**
 * Native graphics let tests read really drawn pixels from the screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package jp.iwww.kaizoku;

import org.robolectric.annotation.GraphicsMode;
