package consent;

/**
 * Stand-in for the consent SDK's form configuration: there is one once the consent information
 * has been updated.
 */
public final class FormConfig {
}
