/*
 * Declares one method returning a header map for a given URL.
 */
package unnamed;

public interface ProxyHeaderSource { java.util.Map<String, String> addHeaders(String url); }
