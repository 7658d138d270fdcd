package app.account.profile;

import java.io.Serializable;

/**
 * A form component of the "about you" page, as /news/api/dict/form/compent/v2 lists them.
 */
public class AboutYouComponentsObj implements Serializable {
}
