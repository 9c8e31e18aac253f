// Stand-in for the base class of kotlin-stdlib's platform Random (kotlin.random.AbstractPlatformRandom),
// which the library keeps internal and so serves to no caller: only the member this app overrides.
package randombase;

import java.util.Random;

/** A source of random numbers whose generator a subclass supplies. */
public abstract class RandomSource {
    /** The generator that backs this source. */
    public abstract Random getRandom();
}
