package model;

/**
 * What a ComponentProvider's task yields (component/ComponentProvider.getComponents); nothing reads
 * its members.
 */
public abstract class Component {
}
