/*
 * Five states a booking can be in, listed from Select to Ended.
 */
package app.booking2;

public enum BookingStatus {
	Select,
	Reserved,
	Canceled,
	Started,
	Ended
}
