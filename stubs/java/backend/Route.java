// Stand-in for the app's backend server: one route handler; its result is serialised with Gson.
package backend;

public interface Route {
    Object handle(Request r) throws Exception;
}
