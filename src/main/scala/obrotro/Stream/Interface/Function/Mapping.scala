/*
 * Declares a specialized one-argument mapping that also satisfies both half-specialized Z traits,
 * an indexed variant taking a position, and an implicit identity mapping.
 */
package obrotro; package Stream.Interface.Function

trait Mapping[@specialized(DATA) -A, @specialized(DATA) +B] extends Any with Mapping.Z.RefRaw[A, B] with Mapping.Z.RawRef[A, B] { def apply(v: A): B }

object Mapping {

  private object SelfMapping extends Mapping[Any, Any] { def apply(x: Any) = x }
  /**
   * One shared instance serves every A by casting, which holds because apply returns its argument
   * unchanged.
   */
  implicit def zzSelfMapping[A]: Mapping[A, A] = SelfMapping.asInstanceOf[Mapping[A, A]]

  trait Idx[@specialized(DATA) -A, @specialized(DATA) +B] { def apply(i: Int, v: A): B }

  private[obrotro] object Z {
    trait RawRef[@specialized(DATA) -A, +B] extends Any { def apply(v: A): B }
    trait RefRaw[-A, @specialized(DATA) +B] extends Any { def apply(v: A): B }
  }
}
