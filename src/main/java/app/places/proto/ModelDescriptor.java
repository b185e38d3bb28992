/*
 * Describes one model: its name, signature, format version and platform, two lists of Dimensions,
 * many nested messages, and presence flags kept in bitField0. Getters for nested messages return
 * the field when it is set and otherwise fall back to the other class's shared or default
 * instance. Enum getters decode the stored int and report 0 as 1, and each has-method tests a
 * single bit. addEntry is the only writer in this class, and it copies the entries list into a
 * mutable one before inserting.
 */
package app.places.proto;

import runtime.Enums;

import java.util.List;

import com.google.protobuf.ByteString;
import app.messages.EmptyList;
import app.messages.EmptyUnknownFieldSet;
import app.messages.MessageBase;
import app.messages.MessageDispatcher;
import app.messages.Metadata;
import app.messages.ProtoList;
import app.messages.RawInfo;
import app.messages.UnknownFieldSet;

/**
 * Model descriptor.
 */
public final class ModelDescriptor extends
    MessageBase<ModelDescriptor, ModelDescriptorBuilder> implements
    MessageDispatcher {

  private static final ModelDescriptor DEFAULT_INSTANCE;

  static {
    ModelDescriptor info = new ModelDescriptor();
    DEFAULT_INSTANCE = info;
    MessageBase.registerDefaultInstance(ModelDescriptor.class, info);
  }

  private int bitField0;
  private int formatVersion;
  private ByteString signature;
  private String name;
  private int platform;
  private ProtoList<Dimensions> entries;
  private Metadata metadata;
  private Address traits;
  private UnknownFieldSet extras;
  private String description;
  private ProtoList<Dimensions> links;
  private RouteResponse compute;
  private Layout layout;
  private Place runtime;
  private MetricPair profile;
  private VersionInfo backend;
  private boolean enabled;
  private ByteString defaultSignature;
  private AppInfo appInfo;
  private double scale;
  private TextInfo textInfo;
  private ModelGroup group;
  private byte memoizedIsInitialized;


  public ModelDescriptor() {
    memoizedIsInitialized = 2;
    signature = ByteString.EMPTY;
    name = "";
    entries = (ProtoList<Dimensions>) (ProtoList) EmptyList.EMPTY;
    extras = EmptyUnknownFieldSet.EMPTY;
    description = "";
    // links starts as the very same EMPTY list as entries. addEntry replaces only the entries
    // field, so links stays empty.
    links = entries;
    enabled = true;
    defaultSignature = ByteString.EMPTY;
  }

  @Override
  public final Object dynamicMethod(
      int i, Object obj, Object obj2) {
    int i2;
    // i = 3 returns a RawInfo whose array names ArchitectureVerifier, SessionVerifier and
    // Dimensions.class twice. i = 5 returns a ModelDescriptorBuilder, which starts from the
    // default descriptor.
    switch (i - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 2:
        return new RawInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[]{"", "", ArchitectureVerifier.VERIFIER, "", "", "",
                SessionVerifier.VERIFIER, "", "", "", "", "", "", "",
                Dimensions.class, "", "", Dimensions.class, "", "", "", "",
                "", "", "", ""});
      case 3:
        return new ModelDescriptor();
      case 4:
        return new ModelDescriptorBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        if (obj == null) {
          i2 = 0;
        } else {
          i2 = 1;
        }
        memoizedIsInitialized = (byte) i2;
        return null;
    }
  }

  public static ModelDescriptor getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void addEntry(ModelDescriptor descriptor, int index,
      Dimensions entry) {
    // A null entry is rejected before the list is touched, so a failed call leaves entries
    // unchanged.
    if (entry == null) {
      throw new NullPointerException();
    }
    ProtoList<Dimensions> current = descriptor.entries;
    // An unmodifiable list, such as the initial EMPTY, is replaced by a mutable copy. The copy
    // gets 10 slots when the list is empty and otherwise double its size, so 3 entries give a
    // capacity of 6.
    if (!current.isModifiable()) {
      int size = current.size();
      descriptor.entries = current.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
    }
    // index must lie between 0 and the list size inclusive; the element at index and those after
    // it shift right.
    descriptor.entries.add(index, entry);
  }

  public final TextInfo getTextInfo() {
    TextInfo shared = textInfo;
    // A missing textInfo yields TextInfo's shared instance instead of null.
    return shared == null ? TextInfo.getSharedInstance() : shared;
  }

  public final AppInfo getAppInfo() {
    AppInfo shared = appInfo;
    return shared == null ? AppInfo.getSharedInstance() : shared;
  }

  public final ByteString getSignature() {
    return signature;
  }

  public final String getName() {
    return name;
  }

  public final List<Dimensions> getEntriesList() {
    return entries;
  }

  public final boolean hasNormalization() {
    // Each has-method tests one bit of bitField0: bias 16, scale 32, stride 64, padding 128,
    // groups 256, dilation 512, offset 1024, normalization 2048 and clipping 4096.
    return (bitField0 & 2048) != 0;
  }

  public final boolean hasBias() {
    return (bitField0 & 16) != 0;
  }

  public final boolean hasClipping() {
    return (bitField0 & 4096) != 0;
  }

  public final boolean hasScale() {
    return (bitField0 & 32) != 0;
  }

  public final boolean hasOffset() {
    return (bitField0 & 1024) != 0;
  }

  public final boolean hasStride() {
    return (bitField0 & 64) != 0;
  }

  public final boolean hasPadding() {
    return (bitField0 & 128) != 0;
  }

  public final boolean hasDilation() {
    return (bitField0 & 512) != 0;
  }

  public final boolean hasGroups() {
    return (bitField0 & 256) != 0;
  }

  public final int getFormatVersion() {
    // ModelEnums.forNumber decodes the raw value, and a result of 0 is returned as 1.
    // ArchitectureVerifier uses the same decoding to decide which values to accept.
    int a = ModelEnums.forNumber(formatVersion);
    return a == 0 ? 1 : a;
  }

  public final int getPlatform() {
    // Same pattern, using Enums.forNumber, which SessionVerifier also uses.
    int a = Enums.forNumber(platform);
    return a == 0 ? 1 : a;
  }

  public final int getEntryCount() {
    // Counts entries only; links is not included.
    return entries.size();
  }

  public final Metadata getMetadata() {
    Metadata current = metadata;
    return current == null ? Metadata.getSharedInstance() : current;
  }

  public final Address getTraits() {
    Address current = traits;
    // Address, RouteResponse and Place fall back through getDefaultInstanceCopy, while the other
    // nested getters use shared-instance accessors.
    return current == null ? Address.getDefaultInstanceCopy() : current;
  }

  public final RouteResponse getCompute() {
    RouteResponse current = compute;
    return current == null ? RouteResponse.getDefaultInstanceCopy() : current;
  }

  public final Layout getLayout() {
    Layout current = layout;
    return current == null ? Layout.getSharedInstance() : current;
  }

  public final Place getRuntime() {
    Place info = runtime;
    return info == null ? Place.getDefaultInstanceCopy() : info;
  }

  public final MetricPair getProfile() {
    MetricPair current = profile;
    return current == null ? MetricPair.getInstance() : current;
  }

  public final VersionInfo getBackend() {
    VersionInfo current = backend;
    return current == null ? VersionInfo.getSharedInstance() : current;
  }

}
