package com.valdario.daynight.app;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

/**
 * Square particles moving horizontally across a world width by height. Particles that leave the
 * world go to pool and are reused instead of allocated again.
 */
public class ParticleSystem {
    private float size;
    private int height;
    private final ArrayList<Particle> pool;
    private Random random = new Random();
    private float speed;
    private int spawnChance;
    private final ArrayList<Particle> activeParticles;
    private int width;

    public ParticleSystem(float size2, float speed2,
                          int spawnChance2, int width2, int height2) {
        this.size = size2;
        this.speed = speed2;
        this.spawnChance = spawnChance2;
        this.width = width2;
        this.height = height2;
        this.activeParticles = new ArrayList<>();
        this.pool = new ArrayList<>();
    }

    /**
     * Draws only particles that overlap the window from hOffset to hOffset+width2, shifted into
     * view. With hOffset 200, x 250 and size 4, the rect spans 50 to 54.
     */
    public void draw(Canvas canvas, int width2, int hOffset, Paint paint) {
        for (Particle zone : this.activeParticles) {
            if (zone.x + this.size > ((float) hOffset)) {
                float size2 = zone.x;
                if (size2 < ((float) (hOffset + width2))) {
                    float startX = size2 - ((float) hOffset);
                    float endX = startX + this.size;
                    canvas.drawRect(startX, zone.y, endX, zone.y + this.size, paint);
                }
            }
        }
    }

    public void update(int type) {
        Particle particle;
        // spawnChance must be at least 1 or nextInt throws. On average one particle spawns per
        // spawnChance updates.
        int spawn = this.random.nextInt(this.spawnChance);
        if (spawn == 0) {
            int type2 = type;
            int poolSize = this.pool.size();
            if (poolSize > 0) {
                // A reused particle keeps its old type and position. The type argument applies
                // only to newly created particles.
                particle = this.pool.remove(poolSize - 1);
            } else {
                // type 2 picks a random direction for each new particle
                if (type2 == 2) {
                    type2 = this.random.nextInt(2);
                }
                // New particles start at x = -1. Type 1 snaps to the left edge on the next pass.
                // Type 0 is recycled at once with x = width+1 and appears from the right only when
                // reused.
                particle = new Particle(-1.0f, 0.0f, type2);

            }
            this.activeParticles.add(particle);
        }
        int zoneX = this.width;
        int zoneY = this.height;
        synchronized (this.activeParticles) {
            Iterator<Particle> iterator = this.activeParticles.iterator();
            while (iterator.hasNext()) {
                Particle zone = iterator.next();
                int i = zone.type;
                if (i != 0) {
                    if (i == 1) {
                        // A type 1 particle past the right edge is parked at x = -1, so on reuse
                        // it re-enters from the left.
                        if (zone.x > ((float) zoneX)) {
                            zone.x = -1.0f;
                            this.pool.add(zone);
                            iterator.remove();
                            continue;
                        } else if (zone.x < 0.0f) {
                            zone.x = 0.0f;
                            // Math.abs keeps y between 0 and zoneY-1. A height of 0 throws
                            // ArithmeticException.
                            zone.y = (float) Math.abs(this.random.nextInt() % zoneY);
                        }
                    }
                } else if (zone.x < 0.0f) {
                    // A type 0 particle past the left edge is parked at x = width+1, so on reuse
                    // it re-enters from the right.
                    zone.x = (float) (this.width + 1);
                    this.pool.add(zone);
                    iterator.remove();
                    continue;
                } else if (zone.x > ((float) this.width)) {
                    zone.x = (float) this.width;
                    zone.y = (float) Math.abs(this.random.nextInt() % zoneY);
                }
                zone.move(this.speed);
            }
        }
    }

    private static class Particle {
        private int type;
        private float x;
        private float y;

        public Particle(float x2, float y2, int type2) {
            this.x = x2;
            this.y = y2;
            this.type = type2;
        }

        /**
         * Type 0 moves left, type 1 moves right, and any other type never moves.
         */
        public void move(float dis) {
            int i = this.type;
            if (i != 0) {
                if (i == 1) {
                    this.x += dis;
                    return;
                }
                return;
            }
            this.x -= dis;
        }
    }
}
