/*
 * Live wallpaper that redraws every 40 ms while visible. Each frame paints a black background,
 * four particle layers shifted by the home-screen scroll, and a background image chosen by the
 * current hour. The image is scaled to cover the display and positioned by the wallpaper offsets.
 * A surface change sets needsRedraw, and the next frame rebuilds the particle layers for the new
 * size. Scroll direction is read from preferences only when an engine is created.
 */
package com.valdario.daynight.app;

import util.AppUtils;
import util.PreferenceStore;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.util.Calendar;

public class LiveWallpaperService extends WallpaperService {

    /**
     * Each engine reads PREF_DIRECTION in its constructor, so a changed setting applies only to
     * engines created after the change.
     */
    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    public class WallpaperEngine extends Engine {

        /**
         * Field initialisers run before this body, so both paints already exist here. Slide count
         * and scale are compared with their initial values; as written they match, so only the
         * direction can differ from the defaults.
         */
        public WallpaperEngine() {
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(Color.BLACK);
            dotPaint.setStyle(Paint.Style.FILL);
            dotPaint.setColor(Color.WHITE);
            dotPaint.setAntiAlias(true);

            int numSlides = 3;
            if (numSlides != slideCount) {
                slideCount = numSlides;
                needsRedraw = true;
            }

            // "Left" maps to 0 and "Random" to 2; "Right" and any other value map to 1.
            int direction = 1;
            String scrollDirection = PreferenceStore.getString(getApplicationContext(), "PREF_DIRECTION", "Right");
            if (!scrollDirection.equals("Left")) {
                if (scrollDirection.equals("Random")) {
                    direction = 2;
                } else {
                    direction = 1;
                }
            } else {
                direction = 0;
            }
            if (direction != this.direction) {
                this.direction = direction;
                needsRedraw = true;
            }

            float scale = 1.0f;
            if (scale != this.scale) {
                this.scale = scale;
                needsRedraw = true;
            }
        }

        private int direction = 1;
        /**
         * 0.5 centres the hour image until the first onOffsetsChanged call.
         */
        private float offsetX = 0.5f;
        private float offsetY = 0.5f;
        private int slideCount = 3;
        private boolean needsRedraw = true;
        private float scale = 1.0f;
        /**
         * -1 can never match a real size or hour, so the first getHourBitmap call both loads and
         * scales an image.
         */
        private int lastWidth = -1;
        private int lastHeight = -1;
        private Bitmap currentBitmap;
        private Bitmap scaledBitmap;
        private int currentHour = -1;

        Paint fillPaint = new Paint();
        Paint dotPaint = new Paint();
        private int screenWidth;
        private int screenHeight;
        /**
         * Particle layers are given a height of screenHeight plus this value, that is, 70 px less
         * than the surface.
         */
        private int yOffset = -70;
        private int scrollOffset;
        private int totalWidth;
        private int scrollRange;
        private boolean visible = false;

        private Handler handler = new Handler();
        private Runnable drawTask = new Runnable() {
            @Override
            public void run() {
                drawFrame();
            }
        };

        /**
         * The loaded image is cached per hour and the scaled copy per hour and display size. For
         * example, hour 14 loads "3.jpg" and hour 23 loads "6.png". Within the same hour the
         * cached scaled bitmap is returned without any work.
         */
        public Bitmap getHourBitmap(int hour) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;

            if (currentHour != hour) {
                int imageNumber = imageForHour(hour);

                try {
                    // The old bitmap is recycled before the new one is decoded, so both are never
                    // held at once.
                    if (currentBitmap != null) {
                        currentBitmap.recycle();
                        currentBitmap = null;
                        System.gc();
                    }

                    if (imageNumber == 6) {
                        currentBitmap = AppUtils.loadImage(
                                getApplicationContext(), imageNumber + ".png");
                    } else {
                        currentBitmap = AppUtils.loadImage(
                                getApplicationContext(), imageNumber + ".jpg");
                    }

                } catch (java.lang.OutOfMemoryError e) {
                    if (currentBitmap != null) {
                        currentBitmap.recycle();
                        currentBitmap = null;
                        System.gc();
                    }
                    if (imageNumber == 6) {
                        currentBitmap = AppUtils.loadImage(
                                getApplicationContext(), imageNumber + ".png");
                    } else {
                        currentBitmap = AppUtils.loadImage(
                                getApplicationContext(), imageNumber + ".jpg");
                    }
                }
            }

            // currentHour is still the old value at this point, so a reload above always triggers
            // a rescale here too.
            if (currentHour != hour || lastWidth != screenWidth
                    || lastHeight != screenHeight) {
                scaledBitmap = scaleBitmap(currentBitmap, screenWidth,
                        screenHeight);
                currentHour = hour;
                lastWidth = screenWidth;
                lastHeight = screenHeight;
            }

            return scaledBitmap;
        }

        /**
         * Uses the larger of the two ratios, so the result covers the whole display and overflows
         * in one dimension. Example: 1000x2000 onto 1080x1920 gives factors 1.08 and 0.96, and the
         * output is 1080x2160. On any exception the source is returned unscaled.
         */
        private Bitmap scaleBitmap(Bitmap source, float width, float height) {
            Bitmap scaledBitmap = null;
            try {
                float widthScaleFactor = width / source.getWidth();
                float heightScaleFactor = height / source.getHeight();
                float scaleFactor = (widthScaleFactor > heightScaleFactor) ? widthScaleFactor
                        : heightScaleFactor;

                int mwidth = (int) (source.getWidth() * scaleFactor);
                int mheight = (int) (source.getHeight() * scaleFactor);
                scaledBitmap = Bitmap.createBitmap(mwidth, mheight,
                        Bitmap.Config.ARGB_8888);

                Canvas mCanvas = new Canvas(scaledBitmap);

                Matrix scaleMatrix = new Matrix();
                scaleMatrix.preScale(scaleFactor, scaleFactor);

                Paint mPaint = new Paint();
                mPaint.setFilterBitmap(true);

                mCanvas.drawBitmap(source, scaleMatrix, mPaint);

            } catch (Exception e) {
                scaledBitmap = source;
                e.printStackTrace();
            }
            return scaledBitmap;
        }

        private void drawFrame() {
            SurfaceHolder holder = getSurfaceHolder();
            Canvas c = null;

            // needsRedraw starts true, so the first frame always builds particles before the loop
            // below reads them.
            if (needsRedraw) {
                needsRedraw = false;

                updateScrollBounds();

                try {
                    c = holder.lockCanvas();
                    if (c != null) {
                        c.drawRect(0, 0, screenWidth, screenHeight, fillPaint);
                    }
                } finally {
                    if (c != null) {
                        holder.unlockCanvasAndPost(c);
                    }
                }

                // The layers get growing arguments; the third argument is 3, 5, 7 and 40 rounded
                // after multiplying by scale.
                ParticleSystem[] systemArray = new ParticleSystem[4];
                systemArray[0] = new ParticleSystem(1, 1, Math
                        .round(3 * scale), totalWidth, screenHeight + yOffset);
                systemArray[1] = new ParticleSystem(2.1f, 1.5f,
                        Math.round(5 * scale), totalWidth, screenHeight
                        + yOffset);
                systemArray[2] = new ParticleSystem(2.9f, 2.5f,
                        Math.round(7 * scale), totalWidth, screenHeight
                        + yOffset);
                systemArray[3] = new ParticleSystem(4, 15, Math
                        .round(40 * scale), totalWidth, screenHeight + yOffset);

                particles = systemArray;

                // Advance each particle system so the screen starts filled
                for (ParticleSystem p : particles) {
                    // Example: a 1080 px wide screen gives 2160 updates per layer before the first
                    // visible frame.
                    for (int i = 0; i < screenWidth * 2; i++) {
                        p.update(direction);
                    }
                }
            }

            try {
                c = holder.lockCanvas();

                if (c != null) {

                    c.drawRect(0, 0, screenWidth, screenHeight, fillPaint);

                    for (ParticleSystem p : particles) {
                        p.update(direction);
                        p.draw(c, screenWidth, scrollOffset, dotPaint);
                    }

                    DisplayMetrics metrics = getResources().getDisplayMetrics();
                    int displayWidth = metrics.widthPixels;
                    int displayHeight = metrics.heightPixels;
                    int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                    Bitmap bitmap = getHourBitmap(hour);

                    // The bitmap is at least as large as the display, so x is zero or negative.
                    // Example: a 1440 px image on a 1080 px display with offsetX 0.5 gives x =
                    // -180, which centres the image.
                    float x = (displayWidth - bitmap.getWidth()) * offsetX;
                    float y = (displayHeight - bitmap.getHeight()) * offsetY;

                    c.drawBitmap(bitmap, x, y, null);
                }
            } finally {
                if (c != null) {
                    holder.unlockCanvasAndPost(c);
                }
            }
            // Removing first keeps a single pending frame, even when onVisibilityChanged calls
            // drawFrame while a post is queued.
            handler.removeCallbacks(drawTask);
            if (visible) {
                handler.postDelayed(drawTask, 40);
            }
        }

        // Maps the hour of day to the number of the background image
		private int imageForHour(int hour) {
            int imageid;
            if (hour >= 23 || hour <= 2) {
                imageid = 6;
            } else if (hour >= 22) {
                imageid = 6;
            } else if (hour >= 21) {
                imageid = 5;
            } else if (hour >= 19) {
                imageid = 5;
            } else if (hour >= 16) {
                imageid = 4;
            } else if (hour >= 15) {
                imageid = 3;
            } else if (hour >= 13) {
                imageid = 3;
            } else if (hour >= 12) {
                imageid = 3;
            } else if (hour >= 10) {
                imageid = 2;
            } else if (hour >= 7) {
                imageid = 2;
            } else {
                imageid = 1;
            }
            return imageid;
        }

        /**
         * Example: outside the preview, with a 1080 px screen and 3 slides, the width is 3240 and
         * the range 2160. The preview scrolls only one pixel.
         */
        private void updateScrollBounds() {
            if (isPreview()) {
                totalWidth = screenWidth;
                scrollRange = 1;
            } else {
                totalWidth = screenWidth * slideCount;
                scrollRange = screenWidth * (slideCount - 1);
            }
        }

        @Override
        public void onDesiredSizeChanged(int desiredWidth, int desiredHeight) {
            super.onDesiredSizeChanged(desiredWidth, desiredHeight);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            visible = false;
            handler.removeCallbacks(drawTask);
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset,
                                     float xOffsetStep, float yOffsetStep, int xPixelOffset,
                                     int yPixelOffset) {
            super.onOffsetsChanged(xOffset, yOffset, xOffsetStep,
                    yOffsetStep, xPixelOffset, yPixelOffset);
            // Example: xOffset 0.5 with a 2160 range shifts the particles by 1080 px. Before the
            // first redraw the range is 0, so the shift is 0.
            scrollOffset = Math.round(scrollRange * xOffset);
            this.offsetX = xOffset;
            this.offsetY = yOffset;
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format,
                                     int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            screenWidth = width;
            screenHeight = height;
            // Rebuilding on the next frame resizes the particle layers to the new surface.
            needsRedraw = true;
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            visible = false;
            handler.removeCallbacks(drawTask);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Resetting the hour forces the image to be loaded again when the wallpaper becomes
            // visible. Drawing at once restarts the 40 ms loop, which stops as soon as visible is
            // false.
            this.visible = visible;
            if (visible) {
                currentHour = -1;
                drawFrame();
            } else {
                handler.removeCallbacks(drawTask);
            }
        }

        private ParticleSystem[] particles;

    }

}
