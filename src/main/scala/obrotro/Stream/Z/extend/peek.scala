/*
 * Hands each element to f as it is pumped, and passes the element on unchanged.
 */
package obrotro; package Stream.Z.extend

private[Stream] object peek {
  def apply[A](s: Stream[A], f: Stream.Consumer[A]): Stream[A] = map(s, (v: A) => { f.accept(v); v })
}
