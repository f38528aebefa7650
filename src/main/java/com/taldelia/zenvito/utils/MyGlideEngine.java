package com.taldelia.zenvito.utils;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The picker's image engine. The picker in use shows its own thumbnails, so it asks the engine
 * for nothing.
 */
public class MyGlideEngine implements ImageEngine {
}
