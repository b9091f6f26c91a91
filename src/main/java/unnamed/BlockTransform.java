package unnamed;

/** One bitsliced circuit over a CipherState; the arrays are the block's input and output. */
interface BlockTransform {

	void transform(byte[] input, byte[] output);
}
