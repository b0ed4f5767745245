// Stand-in for Firebase's component factory: makes a component from the container.
package s7;

public interface f_2 {
    Object f(v container);
}
