package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import java.util.function.Function;

/** Each circuit rewrites its CipherState, and bit lanes never mix. */
public class CircuitsTest {

	private static final Field[] WORDS = CipherState.class.getDeclaredFields();

	private static long[] words(CipherState state) throws IllegalAccessException {
		long[] values = new long[WORDS.length];
		for (int i = 0; i < WORDS.length; i++) {
			values[i] = WORDS[i].getLong(state);
		}
		return values;
	}

	private static CipherState state(long[] values) throws IllegalAccessException {
		CipherState state = new CipherState();
		for (int i = 0; i < WORDS.length; i++) {
			WORDS[i].setLong(state, values[i]);
		}
		return state;
	}

	private static long[] run(Function<CipherState, BlockTransform> circuit, long[] input) throws IllegalAccessException {
		CipherState state = state(input);
		circuit.apply(state).transform(new byte[16], new byte[16]);
		return words(state);
	}

	@Test
	public void eachCircuitChangesTheStateLaneByLane() throws Exception {
		Random random = new Random(13);
		for (Function<CipherState, BlockTransform> circuit : Arrays.<Function<CipherState, BlockTransform>>asList(
				BitsliceRound::new, BitsliceSBox::new, BitsliceTransform::new, BitslicedRound::new, RoundFunction::new)) {
			long[] input = new long[WORDS.length];
			for (int i = 0; i < input.length; i++) {
				input[i] = random.nextLong();
			}
			long[] output = run(circuit, input);
			assertFalse(Arrays.equals(input, output));

			int lane = random.nextInt(64);
			long[] flipped = input.clone();
			for (int i = 0; i < flipped.length; i++) {
				flipped[i] ^= 1L << lane;
			}
			long[] flippedOutput = run(circuit, flipped);
			for (int i = 0; i < output.length; i++) {
				assertEquals(WORDS[i].getName() + " outside lane " + lane, 0L, (output[i] ^ flippedOutput[i]) & ~(1L << lane));
			}
		}
	}
}
