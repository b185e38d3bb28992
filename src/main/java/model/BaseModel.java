package model;

/**
 * Common base of the vehicle models read from JSON. It holds no state of its own; the models
 * compare, hash and print only their own fields.
 */
public abstract class BaseModel {
}
