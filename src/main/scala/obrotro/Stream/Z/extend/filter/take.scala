/*
 * Passes at most n elements of s; once n are out, s is not read further.
 */
package obrotro; package Stream.Z.extend.filter

private[Stream] object take {
  def apply[A](s: Stream[A], n: Int): Stream[A] = new Stream.A.Basic[A] with Stream.Z.A.Extended.Filter[A] {
    def real  = s
    private[this] var left = n
    // left is checked first, so an n of zero or less gives an empty stream.
    def prime = left > 0 && real.prime
    def pump  = { left -= 1; real.pump }
  }
}
