/*
 * Implements a SerialDescriptor from a serial name, a kind, an element count, type parameter
 * descriptors and an r2.i. The c list of the r2.i supplies the element names, and its d list
 * yields the element descriptors. Names are kept as an array for lookup by index and as a set
 * returned by f. equals compares the name, the type parameters, the count and, per index, the a()
 * and b() results of each element descriptor. hashCode returns a lazily computed number, e and g
 * always return false, and getAnnotations returns the fixed r_2.c.
 */
package u8;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.r0_2;

import g8.o_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import n7.r_2;
import n7.u_2;
import kotlin.collections.MapsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class f_2 implements SerialDescriptor, w8.d_2 {
  public final String a;
  public final o4.a_2 b;
  public final int c;
  public final HashSet d;
  public final String[] e;
  public final SerialDescriptor[] f;
  public final SerialDescriptor[] g;
  public final Lazy h;

  public f_2(String serialName, o4.a_2 kind, int elementsCount, List typeParameters, r2.i info) {
    Intrinsics.checkNotNullParameter(serialName, "serialName");
    this.a = serialName;
    this.b = kind;
    this.c = elementsCount;

    ArrayList elementNames = (ArrayList) info.c;
    Intrinsics.checkNotNullParameter(elementNames, "<this>");
    // The set is sized with mapCapacity for the number of names, so filling it should not trigger
    // a rehash.
    HashSet hashSet = new HashSet<>(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(elementNames, 12)));
    n7.j_2.o0(elementNames, hashSet);
    this.d = hashSet;
    // The array keeps the list order, so d(index) returns the name at that position.
    this.e = (String[]) elementNames.toArray(new String[0]);
    this.f = w8.l_2.b((ArrayList) info.d);
    List[] lists = (List[]) ((ArrayList) info.e).toArray(new List[0]);
    n7.j_2.n0((ArrayList) info.f);
    String[] names = this.e;
    Intrinsics.checkNotNullParameter(names, "<this>");
    o_2 indexed = new o_2(1, new r0_2(7, names));
    ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indexed, 10));
    Iterator it = indexed.iterator();
    while (true) {
      g8.b_2 indexingIterator = (g8.b_2) it;
      if (!indexingIterator.d.hasNext()) {
        break;
      }
      u_2 indexedValue = (u_2) indexingIterator.next();
      pairs.add(new Pair(indexedValue.b, indexedValue.a));
    }
    MapsKt.toMap(pairs);

    // Type parameters affect equality through Arrays.equals, which compares them pairwise in
    // order.
    this.g = w8.l_2.b(typeParameters);
    // The number is computed on the first hashCode call and then reused, which works because every
    // field is final.
    this.h = LazyKt.lazy(new r0_2(14, this));
  }

  @Override
  public final String a() {
    return this.a;
  }

  @Override
  public final o4.a_2 b() {
    return this.b;
  }

  @Override
  public final int c() {
    return this.c;
  }

  @Override
  public final SerialDescriptor h(int index) {
    // Reads the array directly, so an index outside 0 to length minus 1 throws
    // ArrayIndexOutOfBoundsException.
    return this.f[index];
  }

  @Override
  public final String d(int index) {
    return this.e[index];
  }

  @Override
  public final boolean e() {
    return false;
  }

  @Override
  public final boolean g() {
    return false;
  }

  @Override
  public final List getAnnotations() {
    return r_2.c;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Only another f_2 can be equal, even when a different SerialDescriptor has the same name and
    // elements.
    if (!(obj instanceof f_2)) {
      return false;
    }
    SerialDescriptor other = (SerialDescriptor) obj;
    // The cheap checks run first, and element descriptors are compared only when the name, type
    // parameters and count all match.
    if (!Intrinsics.areEqual(this.a, other.a())
        || !Arrays.equals(this.g, ((f_2) obj).g)
        || this.c != other.c()) {
      return false;
    }
    int count = this.c;
    // The loop runs up to c rather than f.length, so f must hold at least c entries. For c = 2,
    // elements 0 and 1 on both sides are compared by a() and b() only, not by full equality.
    for (int index = 0; index < count; index++) {
      SerialDescriptor[] descriptors = this.f;
      if (!Intrinsics.areEqual(descriptors[index].a(), other.h(index).a())
          || !Intrinsics.areEqual(descriptors[index].b(), other.h(index).b())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return ((Number) this.h.getValue()).intValue();
  }

  @Override
  public final Set f() {
    return this.d;
  }

  @Override
  public final String toString() {
    return w8.l_2.d(this);
  }
}
