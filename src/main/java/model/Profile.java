package model;

/**
 * The account's profile as the startup hands it on (PaymentMethodsSyncLambda); the onboarding's
 * account (fentetix.UserProfile) is one.
 */
public interface Profile {
}
