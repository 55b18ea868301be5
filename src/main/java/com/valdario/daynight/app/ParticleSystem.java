/*
 * Simulates small squares drifting horizontally across a width by height field, and recycles them
 * through a pool. Each update call may spawn one particle, reusing one from the pool when it can.
 * It then moves every active particle: type 0 leftward, type 1 rightward. A particle still outside
 * the field on its entry side is snapped to that edge with a random y. One that passes the far
 * edge is reset and moved into the pool. draw renders the horizontal slice that a caller has
 * scrolled to.
 */
package com.valdario.daynight.app;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class ParticleSystem {
    private float size;
    private int height;
    /**
     * Holds particles retired by update. Each is already reset to its entry side and keeps its
     * type.
     */
    private final ArrayList<Particle> pool;
    private Random random = new Random();
    private float speed;
    private int spawnChance;
    private final ArrayList<Particle> activeParticles;
    private int width;

    public ParticleSystem(float size, float speed,
                          int spawnChance, int width, int height) {
        this.size = size;
        this.speed = speed;
        this.spawnChance = spawnChance;
        this.width = width;
        this.height = height;
        this.activeParticles = new ArrayList<>();
        this.pool = new ArrayList<>();
    }

    /**
     * Draws only particles that overlap the window from hOffset to hOffset+windowWidth, shifted
     * into view. With hOffset 200, x 250 and size 4, the rect spans 50 to 54.
     */
    public void draw(Canvas canvas, int windowWidth, int hOffset, Paint paint) {
        for (Particle particle : this.activeParticles) {
            if (particle.x + this.size > hOffset) {
                float x = particle.x;
                if (x < hOffset + windowWidth) {
                    float startX = x - hOffset;
                    float endX = startX + this.size;
                    canvas.drawRect(startX, particle.y, endX, particle.y + this.size, paint);
                }
            }
        }
    }

    public void update(int type) {
        Particle particle;
        // Gives a 1 in spawnChance chance of a spawn on each call. spawnChance must be positive,
        // or nextInt throws.
        int spawn = this.random.nextInt(this.spawnChance);
        if (spawn == 0) {
            int type2 = type;
            int poolSize = this.pool.size();
            if (poolSize > 0) {
                // Reused particles keep their original type, so the random choice for type 2 is
                // made only for newly built ones.
                particle = this.pool.remove(poolSize - 1);
            } else {
                // type 2 picks a random direction for each new particle
                if (type2 == 2) {
                    type2 = this.random.nextInt(2);
                }
                // A new type 0 particle starts at -1, so its first update sends it straight to the
                // pool at width+1. It enters on the right side when it is next reused.
                particle = new Particle(-1.0f, 0.0f, type2);

            }
            this.activeParticles.add(particle);
        }
        synchronized (this.activeParticles) {
            Iterator<Particle> iterator = this.activeParticles.iterator();
            while (iterator.hasNext()) {
                Particle moving = iterator.next();
                int i = moving.type;
                // Types other than 0 and 1 match no branch, so those particles never move and
                // never leave the active list.
                if (i != 0) {
                    if (i == 1) {
                        if (moving.x > this.width) {
                            moving.x = -1.0f;
                            this.pool.add(moving);
                            iterator.remove();
                            continue;
                        } else if (moving.x < 0.0f) {
                            moving.x = 0.0f;
                            // Math.abs keeps y between 0 and height-1. A height of 0 throws
                            // ArithmeticException.
                            moving.y = Math.abs(this.random.nextInt() % this.height);
                        }
                    }
                } else if (moving.x < 0.0f) {
                    moving.x = this.width + 1;
                    this.pool.add(moving);
                    iterator.remove();
                    continue;
                } else if (moving.x > this.width) {
                    moving.x = this.width;
                    moving.y = Math.abs(this.random.nextInt() % this.height);
                }
                // Particles move after the edge checks, so one snapped to an edge also advances by
                // speed in the same call.
                moving.move(this.speed);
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
         * Type 0 subtracts dis from x, type 1 adds it, and any other type stays put.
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
