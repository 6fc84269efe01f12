/*
 * Keeps the elements the filter rejects by passing its negation to let.
 */
package obrotro; package Stream.Z.extend.filter

private[Stream] object drop {
  def apply[A](s: Stream[A], f: Stream.Filter[A]): Stream[A] = let(s, v => !f.allow(v))
}
