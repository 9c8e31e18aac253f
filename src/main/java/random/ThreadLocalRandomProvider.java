/*
 * Supplies the calling thread's ThreadLocalRandom, so threads never share one Random instance.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import randombase.RandomSource;

public final class ThreadLocalRandomProvider extends RandomSource {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
