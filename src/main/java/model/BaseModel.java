package model;

/**
 * Common parent of the vehicle models read from JSON (MicroVehicle, MapVehicle, Vehicle). It holds
 * no state of its own: each subclass declares its fields, equals, hashCode and toString.
 */
public abstract class BaseModel {
}
