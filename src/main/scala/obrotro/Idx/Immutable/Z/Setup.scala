package obrotro; package Idx.Immutable.Z

/**
 * A companion's apply: every empty one shares the one empty array.
 */
class Setup[A: ClassTag, T](make: Array[A] => T, empty: Array[A]) {
  def apply(v: A*): T = make(if (v.isEmpty) empty else v.toArray)
}
