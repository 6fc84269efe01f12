package obrotro; package Idx

package object Buffer {
  /** The capacity a buffer starts with when no size is known. */
  val initSize = 16

  def presized[A](size: Int)(t: Util.Specialized.Type): Buffer[A] = new _Class[A](t.mkArray[A](size))
}
