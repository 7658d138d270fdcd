package app.account.profile;

import java.io.Serializable;

/**
 * The saved "about you" answers of the user.
 */
public class AboutYouInfoObj implements Serializable {
}
