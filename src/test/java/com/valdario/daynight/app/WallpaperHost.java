/*
 * The proxy holder answers lockCanvas with a new Canvas over frame and counts the call. It answers
 * every other SurfaceHolder method with null. The engine returns that holder, reports that it is
 * not a preview, and is told the surface size once, at construction.
 */
package com.valdario.daynight.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;

import org.robolectric.Robolectric;

import java.lang.reflect.Proxy;

/**
 * Plays the wallpaper host, which Robolectric lacks: an engine of LiveWallpaperService whose
 * surface draws into a bitmap, shown at the given size.
 */
class WallpaperHost {
    /**
     * ARGB_8888 takes 4 bytes a pixel, so 360 by 640 is 921,600 bytes.
     */
    final Bitmap frame;
    final LiveWallpaperService.WallpaperEngine engine;
    int framesDrawn;

    WallpaperHost(int width, int height) {
        frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
                new Class<?>[]{SurfaceHolder.class}, (proxy, method, args) -> {
                    if (method.getName().equals("lockCanvas")) {
                        framesDrawn++;
                        return new Canvas(frame);
                    }
                    return null;
                });
        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        // An inner-class engine needs its outer service, which setupService creates and runs
        // through onCreate.
        engine = service.new WallpaperEngine() {
            @Override
            public SurfaceHolder getSurfaceHolder() {
                return holder;
            }

            @Override
            public boolean isPreview() {
                return false;
            }
        };
        engine.onSurfaceChanged(holder, 0, width, height);
    }
}
