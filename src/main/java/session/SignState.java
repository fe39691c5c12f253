package session;

/**
 * Whether the user has signed in during this run of the app.
 */
public class SignState {
    /**
     * Static and held in memory only, so it starts false in every new process.
     */
    public static boolean loggedIn = false;
}
