// Stand-in for Matisse (not served): the type of the app's image engine. The system picker shows the thumbnails here, so the engine is not asked to load any.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
