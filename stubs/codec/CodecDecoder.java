// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package codec;

public class CodecDecoder extends decoder.BaseDecoder {
}
