package obrotro

package object Stream {
  type Consumer[A]   = Interface.Function.Consumer[A]
  type Filter[A]     = Interface.Function.Filter[A]
  type Folding[A]    = Interface.Function.Folding[A]
  type Mapping[A, B] = Interface.Function.Mapping[A, B]

  object Type {
    /** Streams whose element type is unknown keep their elements in arrays of references. */
    val Refs = new Util.Specialized.Type(scala.reflect.ClassTag.AnyRef)
  }
}
