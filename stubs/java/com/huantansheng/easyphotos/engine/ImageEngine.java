// Stand-in for EasyPhotos' image loading engine (com.huantansheng.easyphotos), a library not
// served by any registry here. The stand-in's album is the system picker, which draws its own
// thumbnails, so nothing is loaded through the engine and it declares no methods.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
