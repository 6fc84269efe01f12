package obrotro

/**
 * The element type of a stream made from a Scala collection, taken from the ClassTag the compiler supplies.
 */
final class Tag[A](t: ClassTag[A]) extends Util.Specialized.Type(t) { def typeOpt: Opt[Tag[A]] = this }

object Tag {
  implicit def zzMake[A](implicit t: ClassTag[A]): Tag[A] = new Tag(t)
}
