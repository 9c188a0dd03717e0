/*
 * Defines six protocol-buffer message types and their builders: StatMsg, CallMsg, Context,
 * ExceptionMsg, SqlMsg and SqlMsgPacket. Each message class is immutable once handed out. Its
 * nested Builder owns one mutable instance in the field result, writes setter values straight into
 * it, and gives it away on build or buildPartial, after which the builder is spent. Parsing goes
 * through a builder's tag-driven mergeFrom loop, then buildParsed rejects input that lacks
 * required fields. Each message's static block forces the outer class to initialise, which builds
 * the shared file descriptor and per-type accessor tables that getDescriptor and reflection rely
 * on.
 */
package com.dianping.hawk.protocol;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Holder for the message classes and the shared descriptor state; it has no instance state of its
 * own.
 */
public final class Messages {
   /**
    * Private so the holder can't be instantiated; all members are static or nested types.
    */
   private Messages() {}
  /**
   * The body is empty, so whatever registry is passed comes back unchanged; none of these messages
   * declares extensions to add.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * StatMsg carries a sequence number, up to four string keys, five double statistics, a time
   * value and an ip string. Only seq and key1 are required for isInitialized to pass. Each
   * singular field is held as a value plus a has-flag, so an explicitly set zero or empty string
   * is told apart from an unset one.
   */
  public static final class StatMsg extends
      GeneratedMessage {
    // Use StatMsg.newBuilder() to construct.
    private StatMsg() {
      // initFields has an empty body, so a new message keeps its field initialisers: numbers at
      // zero, strings empty and every has-flag false.
      initFields();
    }
    /**
     * The flag argument is ignored; this constructor is used for the default instance in the
     * static block, which then calls initFields itself.
     */
    private StatMsg(boolean noInit) {}
    
    /**
     * Assigned once in the static block. mergeFrom compares against it by identity to skip merging
     * a message that can hold nothing.
     */
    private static final StatMsg defaultInstance;
    /**
     * Shared empty instance; its has-flags are all false, so it serialises to zero bytes plus its
     * unknown fields, which are empty.
     */
    public static StatMsg getDefaultInstance() {
      return defaultInstance;
    }
    
    public StatMsg getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Reads a static field of the outer class filled in by the descriptor assigner; it stays null
     * until the outer class's static initialiser has run, which the static block below forces.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.dianping.hawk.protocol.Messages.internal_static_com_dianping_hawk_protocol_StatMsg_descriptor;
    }
    
    /**
     * Used by the base class for reflective get, set and has calls; the table maps each field to
     * the accessor names listed for StatMsg in the outer static block.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.dianping.hawk.protocol.Messages.internal_static_com_dianping_hawk_protocol_StatMsg_fieldAccessorTable;
    }
    
    // required int64 seq = 1;
    public static final int SEQ_FIELD_NUMBER = 1;
    /**
     * Set by the builder's setSeq and cleared by clearSeq; writeTo and getSerializedSize test it
     * rather than the value, so setSeq(0) still writes field 1.
     */
    private boolean hasSeq;
    private long seq_ = 0L;
    /**
     * Returns the flag, not whether seq_ differs from zero; getSeq on an unset message returns 0.
     */
    public boolean hasSeq() { return hasSeq; }
    public long getSeq() { return seq_; }
    
    // required string key1 = 2;
    public static final int KEY1_FIELD_NUMBER = 2;
    /**
     * Required flag; isInitialized fails while it is false, even though getKey1 would return the
     * empty default.
     */
    private boolean hasKey1;
    private java.lang.String key1_ = "";
    public boolean hasKey1() { return hasKey1; }
    public java.lang.String getKey1() { return key1_; }
    
    // optional string key2 = 3;
    public static final int KEY2_FIELD_NUMBER = 3;
    /**
     * Optional key fields follow the same has-flag pattern; an unset key reads back as the empty
     * string rather than null.
     */
    private boolean hasKey2;
    private java.lang.String key2_ = "";
    public boolean hasKey2() { return hasKey2; }
    public java.lang.String getKey2() { return key2_; }
    
    // optional string key3 = 4;
    public static final int KEY3_FIELD_NUMBER = 4;
    private boolean hasKey3;
    private java.lang.String key3_ = "";
    public boolean hasKey3() { return hasKey3; }
    public java.lang.String getKey3() { return key3_; }
    
    // optional string key4 = 5;
    public static final int KEY4_FIELD_NUMBER = 5;
    private boolean hasKey4;
    private java.lang.String key4_ = "";
    public boolean hasKey4() { return hasKey4; }
    public java.lang.String getKey4() { return key4_; }
    
    // optional double maxValue = 6;
    public static final int MAXVALUE_FIELD_NUMBER = 6;
    /**
     * The statistics fields are doubles and are written only when their flags are set; getMaxValue
     * on an unset field returns 0.0, which cannot be told apart from a real zero without
     * hasMaxValue.
     */
    private boolean hasMaxValue;
    private double maxValue_ = 0D;
    public boolean hasMaxValue() { return hasMaxValue; }
    public double getMaxValue() { return maxValue_; }
    
    // optional double minValue = 7;
    public static final int MINVALUE_FIELD_NUMBER = 7;
    private boolean hasMinValue;
    private double minValue_ = 0D;
    public boolean hasMinValue() { return hasMinValue; }
    public double getMinValue() { return minValue_; }
    
    // optional double avgValue = 8;
    public static final int AVGVALUE_FIELD_NUMBER = 8;
    private boolean hasAvgValue;
    private double avgValue_ = 0D;
    public boolean hasAvgValue() { return hasAvgValue; }
    public double getAvgValue() { return avgValue_; }
    
    // optional double lastValue = 9;
    public static final int LASTVALUE_FIELD_NUMBER = 9;
    private boolean hasLastValue;
    private double lastValue_ = 0D;
    public boolean hasLastValue() { return hasLastValue; }
    public double getLastValue() { return lastValue_; }
    
    // optional double sumValue = 10;
    public static final int SUMVALUE_FIELD_NUMBER = 10;
    private boolean hasSumValue;
    private double sumValue_ = 0D;
    public boolean hasSumValue() { return hasSumValue; }
    public double getSumValue() { return sumValue_; }
    
    // optional int64 currentTime = 11;
    public static final int CURRENTTIME_FIELD_NUMBER = 11;
    /**
     * Optional 64-bit value for field 11; like the others it is written only when hasCurrentTime
     * is true.
     */
    private boolean hasCurrentTime;
    private long currentTime_ = 0L;
    public boolean hasCurrentTime() { return hasCurrentTime; }
    public long getCurrentTime() { return currentTime_; }
    
    // optional string ip = 12;
    public static final int IP_FIELD_NUMBER = 12;
    /**
     * Last declared field, number 12; writeTo emits it just before the unknown fields.
     */
    private boolean hasIp;
    private java.lang.String ip_ = "";
    public boolean hasIp() { return hasIp; }
    public java.lang.String getIp() { return ip_; }
    
    /**
     * Empty, so both constructors leave fields at their declared initialisers.
     */
    private void initFields() {
    }
    /**
     * Checks only the two required flags. For example, a message with seq and key1 set but no
     * doubles passes, while one with every optional field set but no key1 fails.
     */
    public final boolean isInitialized() {
      if (!hasSeq) return false;
      if (!hasKey1) return false;
      return true;
    }
    
    /**
     * Writes each set field in ascending field-number order, then any unknown fields kept from
     * parsing. Fields whose has-flag is false are skipped entirely.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The returned size is discarded; the call fills memoizedSerializedSize so any later size
      // query during or after writing returns the cached value.
      getSerializedSize();
      if (hasSeq()) {
        // writeInt64 emits a varint, so a negative seq takes ten bytes after the tag.
        output.writeInt64(1, getSeq());
      }
      if (hasKey1()) {
        output.writeString(2, getKey1());
      }
      if (hasKey2()) {
        output.writeString(3, getKey2());
      }
      if (hasKey3()) {
        output.writeString(4, getKey3());
      }
      if (hasKey4()) {
        output.writeString(5, getKey4());
      }
      if (hasMaxValue()) {
        output.writeDouble(6, getMaxValue());
      }
      if (hasMinValue()) {
        output.writeDouble(7, getMinValue());
      }
      if (hasAvgValue()) {
        output.writeDouble(8, getAvgValue());
      }
      if (hasLastValue()) {
        output.writeDouble(9, getLastValue());
      }
      if (hasSumValue()) {
        output.writeDouble(10, getSumValue());
      }
      if (hasCurrentTime()) {
        output.writeInt64(11, getCurrentTime());
      }
      if (hasIp()) {
        output.writeString(12, getIp());
      }
      // Unknown fields picked up by a parse are written back, so re-serialising a parsed message
      // keeps fields this class does not model.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Minus one marks an uncomputed size, since a real serialized size is never negative.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums the encoded size of each set field plus the unknown fields and caches it. Example:
     * seq=1 and key1="a" only gives computeInt64Size(1,1)=2 (one tag byte, one value byte) plus
     * computeStringSize(2,"a")=3 (tag, length, one byte), so 5.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Later calls return the cached sum; nothing in this class resets the cache.
      if (size != -1) return size;
    
      size = 0;
      if (hasSeq()) {
        // Size of tag 8 plus the varint for seq; small non-negative values take one value byte
        // each.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, getSeq());
      }
      if (hasKey1()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getKey1());
      }
      if (hasKey2()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getKey2());
      }
      if (hasKey3()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getKey3());
      }
      if (hasKey4()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getKey4());
      }
      if (hasMaxValue()) {
        // A double always encodes as eight bytes after its one-byte tag, so each set statistic
        // adds 9.
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(6, getMaxValue());
      }
      if (hasMinValue()) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(7, getMinValue());
      }
      if (hasAvgValue()) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(8, getAvgValue());
      }
      if (hasLastValue()) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(9, getLastValue());
      }
      if (hasSumValue()) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(10, getSumValue());
      }
      if (hasCurrentTime()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(11, getCurrentTime());
      }
      if (hasIp()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(12, getIp());
      }
      // Unknown fields count toward the total because writeTo emits them too; leaving them out
      // would make the length prefix of a nested or delimited message too short.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses a whole ByteString: a fresh builder merges the bytes, then buildParsed throws
     * InvalidProtocolBufferException if seq or key1 was missing.
     */
    public static com.dianping.hawk.protocol.Messages.StatMsg parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    /**
     * Same as above, but the registry is handed down to parseUnknownField for tags this class does
     * not recognise.
     */
    public static com.dianping.hawk.protocol.Messages.StatMsg parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Byte-array form of the same parse path.
     */
    public static com.dianping.hawk.protocol.Messages.StatMsg parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.StatMsg parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads the stream to its end as one message, so it suits a stream holding exactly one StatMsg
     * and nothing after it.
     */
    public static com.dianping.hawk.protocol.Messages.StatMsg parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.StatMsg parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix and then that many bytes, leaving the stream positioned after
     * them. Returns null instead of throwing when the stream is already at its end, which is how a
     * reader can detect the last record.
     */
    public static com.dianping.hawk.protocol.Messages.StatMsg parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.dianping.hawk.protocol.Messages.StatMsg parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    /**
     * Merges from a CodedInputStream until tag 0 or an end-group tag, then checks required fields.
     */
    public static com.dianping.hawk.protocol.Messages.StatMsg parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.StatMsg parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call makes a new builder with a new empty message, so builders never share state.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from a copy of the prototype's set fields and unknown fields; the prototype itself is
     * not changed.
     */
    public static Builder newBuilder(com.dianping.hawk.protocol.Messages.StatMsg prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Later setter calls on the returned builder change only the builder's own result, not this
     * message.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder: result holds the message being filled, and after build or buildPartial
     * it is null and the builder can't be reused, not even by clear.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      /**
       * Null after build; every setter dereferences it, so a spent builder throws
       * NullPointerException on any set or clear call.
       */
      private com.dianping.hawk.protocol.Messages.StatMsg result;
      
      // Construct using com.dianping.hawk.protocol.Messages.StatMsg.newBuilder()
      private Builder() {}
      
      /**
       * The only path that gives a builder a non-null result; the private no-argument constructor
       * leaves result null.
       */
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.dianping.hawk.protocol.Messages.StatMsg();
        return builder;
      }
      
      /**
       * Lets the base builder class reach the message under construction for its reflective and
       * shared operations.
       */
      protected com.dianping.hawk.protocol.Messages.StatMsg internalGetResult() {
        return result;
      }
      
      /**
       * Replaces result with a new empty message instead of resetting each field, which also drops
       * any unknown fields gathered so far.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.dianping.hawk.protocol.Messages.StatMsg();
        return this;
      }
      
      /**
       * Builds a second builder by merging the current result into a fresh one; afterwards the two
       * builders change independently.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.dianping.hawk.protocol.Messages.StatMsg.getDescriptor();
      }
      
      public com.dianping.hawk.protocol.Messages.StatMsg getDefaultInstanceForType() {
        return com.dianping.hawk.protocol.Messages.StatMsg.getDefaultInstance();
      }
      
      /**
       * Delegates to the message's own check of seq and key1.
       */
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * The null guard lets buildPartial report a second build call with its IllegalStateException
       * instead of failing inside isInitialized.
       */
      public com.dianping.hawk.protocol.Messages.StatMsg build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Used by the parse methods right after newBuilder, so result is not null here. Missing
       * required fields are turned into InvalidProtocolBufferException, so parse callers see the
       * same checked exception as for malformed bytes.
       */
      private com.dianping.hawk.protocol.Messages.StatMsg buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Returns the message without checking required fields, so the result may fail
       * isInitialized. ExceptionMsg and the SQL types call it on nested messages while parsing.
       */
      public com.dianping.hawk.protocol.Messages.StatMsg buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.dianping.hawk.protocol.Messages.StatMsg returnMe = result;
        // Detaching result is what makes the returned message immutable: the builder no longer
        // holds a reference it could write through.
        result = null;
        return returnMe;
      }
      
      /**
       * A StatMsg goes to the typed merge below; any other Message falls back to the base class's
       * descriptor-driven field merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.dianping.hawk.protocol.Messages.StatMsg) {
          return mergeFrom((com.dianping.hawk.protocol.Messages.StatMsg)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * For each field set in other, overwrites this builder's value; fields unset in other leave
       * this builder's values alone. Example: this has key2="a"; other has key3="b" and no key2;
       * afterwards key2 is still "a" and key3 is "b".
       */
      public Builder mergeFrom(com.dianping.hawk.protocol.Messages.StatMsg other) {
        // Identity check against the shared empty instance avoids a pass that would copy nothing.
        if (other == com.dianping.hawk.protocol.Messages.StatMsg.getDefaultInstance()) return this;
        if (other.hasSeq()) {
          setSeq(other.getSeq());
        }
        if (other.hasKey1()) {
          setKey1(other.getKey1());
        }
        if (other.hasKey2()) {
          setKey2(other.getKey2());
        }
        if (other.hasKey3()) {
          setKey3(other.getKey3());
        }
        if (other.hasKey4()) {
          setKey4(other.getKey4());
        }
        if (other.hasMaxValue()) {
          setMaxValue(other.getMaxValue());
        }
        if (other.hasMinValue()) {
          setMinValue(other.getMinValue());
        }
        if (other.hasAvgValue()) {
          setAvgValue(other.getAvgValue());
        }
        if (other.hasLastValue()) {
          setLastValue(other.getLastValue());
        }
        if (other.hasSumValue()) {
          setSumValue(other.getSumValue());
        }
        if (other.hasCurrentTime()) {
          setCurrentTime(other.getCurrentTime());
        }
        if (other.hasIp()) {
          setIp(other.getIp());
        }
        // Unknown fields are combined rather than replaced, so data from both messages is kept.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Reads tags until the end of input, dispatching each known tag to its setter. A tag is
       * field number times eight plus wire type: 18 is field 2 with type 2 (length-delimited), and
       * 49 is field 6 with type 1 (fixed 64-bit). A repeated occurrence of a singular field
       * overwrites the earlier value, so the last one wins.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the unknown fields already held, so merging twice keeps unknown data from
        // both inputs.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted; the gathered unknown fields are stored before
            // returning.
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            // Unrecognised tags, including a known field number sent with an unexpected wire type,
            // are kept as unknown fields; parseUnknownField returns false on an end-group tag,
            // which ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Field 1, wire type 0 (varint).
            case 8: {
              setSeq(input.readInt64());
              break;
            }
            case 18: {
              setKey1(input.readString());
              break;
            }
            case 26: {
              setKey2(input.readString());
              break;
            }
            case 34: {
              setKey3(input.readString());
              break;
            }
            case 42: {
              setKey4(input.readString());
              break;
            }
            // 49 = 6*8+1: maxValue as a fixed eight-byte double.
            case 49: {
              setMaxValue(input.readDouble());
              break;
            }
            case 57: {
              setMinValue(input.readDouble());
              break;
            }
            case 65: {
              setAvgValue(input.readDouble());
              break;
            }
            case 73: {
              setLastValue(input.readDouble());
              break;
            }
            case 81: {
              setSumValue(input.readDouble());
              break;
            }
            // 88 = 11*8+0: currentTime as a varint.
            case 88: {
              setCurrentTime(input.readInt64());
              break;
            }
            // 98 = 12*8+2: ip as a length-delimited string.
            case 98: {
              setIp(input.readString());
              break;
            }
          }
        }
      }
      
      
      // required int64 seq = 1;
      public boolean hasSeq() {
        return result.hasSeq();
      }
      public long getSeq() {
        return result.getSeq();
      }
      /**
       * Sets the flag as well as the value, so the field is written even when the value equals the
       * default 0.
       */
      public Builder setSeq(long value) {
        result.hasSeq = true;
        result.seq_ = value;
        return this;
      }
      /**
       * Clearing resets both the flag and the value, so the field is no longer written and getSeq
       * reads 0 again.
       */
      public Builder clearSeq() {
        result.hasSeq = false;
        result.seq_ = 0L;
        return this;
      }
      
      // required string key1 = 2;
      public boolean hasKey1() {
        return result.hasKey1();
      }
      public java.lang.String getKey1() {
        return result.getKey1();
      }
      /**
       * Null is rejected up front, which keeps every string getter from ever returning null.
       */
      public Builder setKey1(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasKey1 = true;
        result.key1_ = value;
        return this;
      }
      /**
       * Restores the value from the default instance, which holds the field's initialiser value.
       */
      public Builder clearKey1() {
        result.hasKey1 = false;
        result.key1_ = getDefaultInstance().getKey1();
        return this;
      }
      
      // optional string key2 = 3;
      public boolean hasKey2() {
        return result.hasKey2();
      }
      public java.lang.String getKey2() {
        return result.getKey2();
      }
      /**
       * Same null rule as setKey1; an empty string is accepted and counts as set.
       */
      public Builder setKey2(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasKey2 = true;
        result.key2_ = value;
        return this;
      }
      public Builder clearKey2() {
        result.hasKey2 = false;
        result.key2_ = getDefaultInstance().getKey2();
        return this;
      }
      
      // optional string key3 = 4;
      public boolean hasKey3() {
        return result.hasKey3();
      }
      public java.lang.String getKey3() {
        return result.getKey3();
      }
      public Builder setKey3(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasKey3 = true;
        result.key3_ = value;
        return this;
      }
      public Builder clearKey3() {
        result.hasKey3 = false;
        result.key3_ = getDefaultInstance().getKey3();
        return this;
      }
      
      // optional string key4 = 5;
      public boolean hasKey4() {
        return result.hasKey4();
      }
      public java.lang.String getKey4() {
        return result.getKey4();
      }
      public Builder setKey4(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasKey4 = true;
        result.key4_ = value;
        return this;
      }
      public Builder clearKey4() {
        result.hasKey4 = false;
        result.key4_ = getDefaultInstance().getKey4();
        return this;
      }
      
      // optional double maxValue = 6;
      public boolean hasMaxValue() {
        return result.hasMaxValue();
      }
      public double getMaxValue() {
        return result.getMaxValue();
      }
      /**
       * Any double is accepted, including NaN and infinities, and all encode as eight bytes.
       */
      public Builder setMaxValue(double value) {
        result.hasMaxValue = true;
        result.maxValue_ = value;
        return this;
      }
      public Builder clearMaxValue() {
        result.hasMaxValue = false;
        result.maxValue_ = 0D;
        return this;
      }
      
      // optional double minValue = 7;
      public boolean hasMinValue() {
        return result.hasMinValue();
      }
      public double getMinValue() {
        return result.getMinValue();
      }
      public Builder setMinValue(double value) {
        result.hasMinValue = true;
        result.minValue_ = value;
        return this;
      }
      public Builder clearMinValue() {
        result.hasMinValue = false;
        result.minValue_ = 0D;
        return this;
      }
      
      // optional double avgValue = 8;
      public boolean hasAvgValue() {
        return result.hasAvgValue();
      }
      public double getAvgValue() {
        return result.getAvgValue();
      }
      public Builder setAvgValue(double value) {
        result.hasAvgValue = true;
        result.avgValue_ = value;
        return this;
      }
      public Builder clearAvgValue() {
        result.hasAvgValue = false;
        result.avgValue_ = 0D;
        return this;
      }
      
      // optional double lastValue = 9;
      public boolean hasLastValue() {
        return result.hasLastValue();
      }
      public double getLastValue() {
        return result.getLastValue();
      }
      public Builder setLastValue(double value) {
        result.hasLastValue = true;
        result.lastValue_ = value;
        return this;
      }
      public Builder clearLastValue() {
        result.hasLastValue = false;
        result.lastValue_ = 0D;
        return this;
      }
      
      // optional double sumValue = 10;
      public boolean hasSumValue() {
        return result.hasSumValue();
      }
      public double getSumValue() {
        return result.getSumValue();
      }
      public Builder setSumValue(double value) {
        result.hasSumValue = true;
        result.sumValue_ = value;
        return this;
      }
      public Builder clearSumValue() {
        result.hasSumValue = false;
        result.sumValue_ = 0D;
        return this;
      }
      
      // optional int64 currentTime = 11;
      public boolean hasCurrentTime() {
        return result.hasCurrentTime();
      }
      public long getCurrentTime() {
        return result.getCurrentTime();
      }
      /**
       * Any long is accepted; negative values encode as ten-byte varints.
       */
      public Builder setCurrentTime(long value) {
        result.hasCurrentTime = true;
        result.currentTime_ = value;
        return this;
      }
      public Builder clearCurrentTime() {
        result.hasCurrentTime = false;
        result.currentTime_ = 0L;
        return this;
      }
      
      // optional string ip = 12;
      public boolean hasIp() {
        return result.hasIp();
      }
      public java.lang.String getIp() {
        return result.getIp();
      }
      /**
       * Null rejected; the ip text is stored exactly as given, with no format check.
       */
      public Builder setIp(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasIp = true;
        result.ip_ = value;
        return this;
      }
      public Builder clearIp() {
        result.hasIp = false;
        result.ip_ = getDefaultInstance().getIp();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:com.dianping.hawk.protocol.StatMsg)
    }
    
    static {
      // Builds the default instance without running initFields, then calls internalForceInit so
      // the outer class's static initialiser, which builds the descriptors, has run before this
      // class is used reflectively.
      defaultInstance = new StatMsg(true);
      com.dianping.hawk.protocol.Messages.internalForceInit();
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.dianping.hawk.protocol.StatMsg)
  }
  
  /**
   * CallMsg records one summary of a service call: a code, service and method names, optional
   * provider and consumer addresses, a count, four double statistics and a time value. Nine of its
   * eleven fields are required; only providerIp and consumerIp may be missing. Note its minValue
   * is field 7 and maxValue is field 8, the reverse of StatMsg's numbering.
   */
  public static final class CallMsg extends
      GeneratedMessage {
    // Use CallMsg.newBuilder() to construct.
    private CallMsg() {
      initFields();
    }
    /**
     * Used for the default instance in the static block; the flag argument is not read.
     */
    private CallMsg(boolean noInit) {}
    
    /**
     * Identity-compared in mergeFrom so merging the empty instance is skipped.
     */
    private static final CallMsg defaultInstance;
    public static CallMsg getDefaultInstance() {
      return defaultInstance;
    }
    
    public CallMsg getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Static descriptor field assigned by the outer class's assigner at index 1 of the file's
      // message types.
      return com.dianping.hawk.protocol.Messages.internal_static_com_dianping_hawk_protocol_CallMsg_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.dianping.hawk.protocol.Messages.internal_static_com_dianping_hawk_protocol_CallMsg_fieldAccessorTable;
    }
    
    // required int32 code = 1;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Required int32 code; the flag makes a set value of 0 distinct from unset.
     */
    private boolean hasCode;
    private int code_ = 0;
    public boolean hasCode() { return hasCode; }
    public int getCode() { return code_; }
    
    // required string serviceName = 2;
    public static final int SERVICENAME_FIELD_NUMBER = 2;
    private boolean hasServiceName;
    private java.lang.String serviceName_ = "";
    public boolean hasServiceName() { return hasServiceName; }
    public java.lang.String getServiceName() { return serviceName_; }
    
    // required string methodName = 3;
    public static final int METHODNAME_FIELD_NUMBER = 3;
    private boolean hasMethodName;
    private java.lang.String methodName_ = "";
    public boolean hasMethodName() { return hasMethodName; }
    public java.lang.String getMethodName() { return methodName_; }
    
    // optional string providerIp = 4;
    public static final int PROVIDERIP_FIELD_NUMBER = 4;
    /**
     * providerIp and consumerIp are the only optional fields, so a message without them can still
     * pass isInitialized.
     */
    private boolean hasProviderIp;
    private java.lang.String providerIp_ = "";
    public boolean hasProviderIp() { return hasProviderIp; }
    public java.lang.String getProviderIp() { return providerIp_; }
    
    // optional string consumerIp = 5;
    public static final int CONSUMERIP_FIELD_NUMBER = 5;
    private boolean hasConsumerIp;
    private java.lang.String consumerIp_ = "";
    public boolean hasConsumerIp() { return hasConsumerIp; }
    public java.lang.String getConsumerIp() { return consumerIp_; }
    
    // required int32 count = 6;
    public static final int COUNT_FIELD_NUMBER = 6;
    /**
     * Required count held as an int32.
     */
    private boolean hasCount;
    private int count_ = 0;
    public boolean hasCount() { return hasCount; }
    public int getCount() { return count_; }
    
    // required double minValue = 7;
    public static final int MINVALUE_FIELD_NUMBER = 7;
    /**
     * Required double, field 7; paired with maxValue at field 8.
     */
    private boolean hasMinValue;
    private double minValue_ = 0D;
    public boolean hasMinValue() { return hasMinValue; }
    public double getMinValue() { return minValue_; }
    
    // required double maxValue = 8;
    public static final int MAXVALUE_FIELD_NUMBER = 8;
    private boolean hasMaxValue;
    private double maxValue_ = 0D;
    public boolean hasMaxValue() { return hasMaxValue; }
    public double getMaxValue() { return maxValue_; }
    
    // required double lastValue = 9;
    public static final int LASTVALUE_FIELD_NUMBER = 9;
    private boolean hasLastValue;
    private double lastValue_ = 0D;
    public boolean hasLastValue() { return hasLastValue; }
    public double getLastValue() { return lastValue_; }
    
    // required double sumValue = 10;
    public static final int SUMVALUE_FIELD_NUMBER = 10;
    private boolean hasSumValue;
    private double sumValue_ = 0D;
    public boolean hasSumValue() { return hasSumValue; }
    public double getSumValue() { return sumValue_; }
    
    // required int64 currentTime = 11;
    public static final int CURRENTTIME_FIELD_NUMBER = 11;
    /**
     * Required here, unlike currentTime in StatMsg and ExceptionMsg, where it is optional.
     */
    private boolean hasCurrentTime;
    private long currentTime_ = 0L;
    public boolean hasCurrentTime() { return hasCurrentTime; }
    public long getCurrentTime() { return currentTime_; }
    
    private void initFields() {
    }
    /**
     * Fails on the first missing required flag. For example, a message with every field except
     * sumValue set returns false.
     */
    public final boolean isInitialized() {
      if (!hasCode) return false;
      if (!hasServiceName) return false;
      if (!hasMethodName) return false;
      if (!hasCount) return false;
      if (!hasMinValue) return false;
      if (!hasMaxValue) return false;
      if (!hasLastValue) return false;
      if (!hasSumValue) return false;
      if (!hasCurrentTime) return false;
      return true;
    }
    
    /**
     * Writes set fields in number order 1 through 11, then unknown fields; the preceding
     * getSerializedSize call caches the size.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (hasCode()) {
        // writeInt32 sign-extends negatives, so a negative code takes ten value bytes on the wire.
        output.writeInt32(1, getCode());
      }
      if (hasServiceName()) {
        output.writeString(2, getServiceName());
      }
      if (hasMethodName()) {
        output.writeString(3, getMethodName());
      }
      if (hasProviderIp()) {
        output.writeString(4, getProviderIp());
      }
      if (hasConsumerIp()) {
        output.writeString(5, getConsumerIp());
      }
      if (hasCount()) {
        output.writeInt32(6, getCount());
      }
      if (hasMinValue()) {
        output.writeDouble(7, getMinValue());
      }
      if (hasMaxValue()) {
        output.writeDouble(8, getMaxValue());
      }
      if (hasLastValue()) {
        output.writeDouble(9, getLastValue());
      }
      if (hasSumValue()) {
        output.writeDouble(10, getSumValue());
      }
      if (hasCurrentTime()) {
        output.writeInt64(11, getCurrentTime());
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Minus one means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds up each set field's encoded size. Example: code=-1 gives computeInt32Size(1,-1) = 1 tag
     * byte + 10 varint bytes = 11, while code=1 gives 2.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasCode()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, getCode());
      }
      if (hasServiceName()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getServiceName());
      }
      if (hasMethodName()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getMethodName());
      }
      if (hasProviderIp()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getProviderIp());
      }
      if (hasConsumerIp()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getConsumerIp());
      }
      if (hasCount()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, getCount());
      }
      if (hasMinValue()) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(7, getMinValue());
      }
      if (hasMaxValue()) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(8, getMaxValue());
      }
      if (hasLastValue()) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(9, getLastValue());
      }
      if (hasSumValue()) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(10, getSumValue());
      }
      if (hasCurrentTime()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(11, getCurrentTime());
      }
      // Includes unknown fields so the size matches what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses a complete CallMsg; missing any of the nine required fields raises
     * InvalidProtocolBufferException through buildParsed.
     */
    public static com.dianping.hawk.protocol.Messages.CallMsg parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.CallMsg parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.CallMsg parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.CallMsg parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.CallMsg parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.CallMsg parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Length-prefixed read; null at end of stream, otherwise the same required-field check as
     * parseFrom.
     */
    public static com.dianping.hawk.protocol.Messages.CallMsg parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.dianping.hawk.protocol.Messages.CallMsg parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.dianping.hawk.protocol.Messages.CallMsg parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.CallMsg parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Fresh builder with a fresh empty CallMsg.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.dianping.hawk.protocol.Messages.CallMsg prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Same single-use builder scheme as StatMsg's: result is filled by setters and detached on
     * build.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.dianping.hawk.protocol.Messages.CallMsg result;
      
      // Construct using com.dianping.hawk.protocol.Messages.CallMsg.newBuilder()
      private Builder() {}
      
      /**
       * Gives the builder its initial empty message; the private constructor alone would leave
       * result null.
       */
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.dianping.hawk.protocol.Messages.CallMsg();
        return builder;
      }
      
      protected com.dianping.hawk.protocol.Messages.CallMsg internalGetResult() {
        return result;
      }
      
      /**
       * Throws once the builder has been built; otherwise starts over with a new empty message.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.dianping.hawk.protocol.Messages.CallMsg();
        return this;
      }
      
      /**
       * Copies the current fields into an independent builder.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.dianping.hawk.protocol.Messages.CallMsg.getDescriptor();
      }
      
      public com.dianping.hawk.protocol.Messages.CallMsg getDefaultInstanceForType() {
        return com.dianping.hawk.protocol.Messages.CallMsg.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Throws UninitializedMessageException while any required field is unset; with a null result
       * the check is skipped so buildPartial reports reuse instead.
       */
      public com.dianping.hawk.protocol.Messages.CallMsg build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Parse-path build: converts the missing-field error into InvalidProtocolBufferException.
       */
      private com.dianping.hawk.protocol.Messages.CallMsg buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * No required-field check; the message is handed over and result set to null.
       */
      public com.dianping.hawk.protocol.Messages.CallMsg buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.dianping.hawk.protocol.Messages.CallMsg returnMe = result;
        result = null;
        return returnMe;
      }
      
      /**
       * Routes a CallMsg to the typed merge; other messages use the base class's descriptor-based
       * merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.dianping.hawk.protocol.Messages.CallMsg) {
          return mergeFrom((com.dianping.hawk.protocol.Messages.CallMsg)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Copies only fields set in other, overwriting this builder's values for those fields and
       * leaving the rest.
       */
      public Builder mergeFrom(com.dianping.hawk.protocol.Messages.CallMsg other) {
        if (other == com.dianping.hawk.protocol.Messages.CallMsg.getDefaultInstance()) return this;
        if (other.hasCode()) {
          setCode(other.getCode());
        }
        if (other.hasServiceName()) {
          setServiceName(other.getServiceName());
        }
        if (other.hasMethodName()) {
          setMethodName(other.getMethodName());
        }
        if (other.hasProviderIp()) {
          setProviderIp(other.getProviderIp());
        }
        if (other.hasConsumerIp()) {
          setConsumerIp(other.getConsumerIp());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        if (other.hasMinValue()) {
          setMinValue(other.getMinValue());
        }
        if (other.hasMaxValue()) {
          setMaxValue(other.getMaxValue());
        }
        if (other.hasLastValue()) {
          setLastValue(other.getLastValue());
        }
        if (other.hasSumValue()) {
          setSumValue(other.getSumValue());
        }
        if (other.hasCurrentTime()) {
          setCurrentTime(other.getCurrentTime());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Tag loop as in StatMsg; the tags here follow CallMsg's own field numbering and wire types.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Field 1 as a varint, read as int32.
            case 8: {
              setCode(input.readInt32());
              break;
            }
            case 18: {
              setServiceName(input.readString());
              break;
            }
            case 26: {
              setMethodName(input.readString());
              break;
            }
            case 34: {
              setProviderIp(input.readString());
              break;
            }
            case 42: {
              setConsumerIp(input.readString());
              break;
            }
            // 48 = 6*8+0: count as a varint.
            case 48: {
              setCount(input.readInt32());
              break;
            }
            // 57 = 7*8+1: minValue, a fixed 64-bit double.
            case 57: {
              setMinValue(input.readDouble());
              break;
            }
            // 65 = 8*8+1: maxValue.
            case 65: {
              setMaxValue(input.readDouble());
              break;
            }
            case 73: {
              setLastValue(input.readDouble());
              break;
            }
            case 81: {
              setSumValue(input.readDouble());
              break;
            }
            // 88 = 11*8+0: currentTime as an int64 varint.
            case 88: {
              setCurrentTime(input.readInt64());
              break;
            }
          }
        }
      }
      
      
      // required int32 code = 1;
      public boolean hasCode() {
        return result.hasCode();
      }
      public int getCode() {
        return result.getCode();
      }
      /**
       * Writes code and its flag directly into result; throws NullPointerException after build
       * because result is null.
       */
      public Builder setCode(int value) {
        result.hasCode = true;
        result.code_ = value;
        return this;
      }
      public Builder clearCode() {
        result.hasCode = false;
        result.code_ = 0;
        return this;
      }
      
      // required string serviceName = 2;
      public boolean hasServiceName() {
        return result.hasServiceName();
      }
      public java.lang.String getServiceName() {
        return result.getServiceName();
      }
      /**
       * Null is refused; an empty service name is accepted and counts as set for the required
       * check.
       */
      public Builder setServiceName(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasServiceName = true;
        result.serviceName_ = value;
        return this;
      }
      /**
       * Unsets a required field, so a later build will throw until it is set again.
       */
      public Builder clearServiceName() {
        result.hasServiceName = false;
        result.serviceName_ = getDefaultInstance().getServiceName();
        return this;
      }
      
      // required string methodName = 3;
      public boolean hasMethodName() {
        return result.hasMethodName();
      }
      public java.lang.String getMethodName() {
        return result.getMethodName();
      }
      public Builder setMethodName(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasMethodName = true;
        result.methodName_ = value;
        return this;
      }
      public Builder clearMethodName() {
        result.hasMethodName = false;
        result.methodName_ = getDefaultInstance().getMethodName();
        return this;
      }
      
      // optional string providerIp = 4;
      public boolean hasProviderIp() {
        return result.hasProviderIp();
      }
      public java.lang.String getProviderIp() {
        return result.getProviderIp();
      }
      public Builder setProviderIp(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasProviderIp = true;
        result.providerIp_ = value;
        return this;
      }
      public Builder clearProviderIp() {
        result.hasProviderIp = false;
        result.providerIp_ = getDefaultInstance().getProviderIp();
        return this;
      }
      
      // optional string consumerIp = 5;
      public boolean hasConsumerIp() {
        return result.hasConsumerIp();
      }
      public java.lang.String getConsumerIp() {
        return result.getConsumerIp();
      }
      public Builder setConsumerIp(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasConsumerIp = true;
        result.consumerIp_ = value;
        return this;
      }
      public Builder clearConsumerIp() {
        result.hasConsumerIp = false;
        result.consumerIp_ = getDefaultInstance().getConsumerIp();
        return this;
      }
      
      // required int32 count = 6;
      public boolean hasCount() {
        return result.hasCount();
      }
      public int getCount() {
        return result.getCount();
      }
      /**
       * Any int is accepted, negatives included.
       */
      public Builder setCount(int value) {
        result.hasCount = true;
        result.count_ = value;
        return this;
      }
      public Builder clearCount() {
        result.hasCount = false;
        result.count_ = 0;
        return this;
      }
      
      // required double minValue = 7;
      public boolean hasMinValue() {
        return result.hasMinValue();
      }
      public double getMinValue() {
        return result.getMinValue();
      }
      /**
       * Sets the required minValue; no ordering against maxValue is enforced.
       */
      public Builder setMinValue(double value) {
        result.hasMinValue = true;
        result.minValue_ = value;
        return this;
      }
      public Builder clearMinValue() {
        result.hasMinValue = false;
        result.minValue_ = 0D;
        return this;
      }
      
      // required double maxValue = 8;
      public boolean hasMaxValue() {
        return result.hasMaxValue();
      }
      public double getMaxValue() {
        return result.getMaxValue();
      }
      public Builder setMaxValue(double value) {
        result.hasMaxValue = true;
        result.maxValue_ = value;
        return this;
      }
      public Builder clearMaxValue() {
        result.hasMaxValue = false;
        result.maxValue_ = 0D;
        return this;
      }
      
      // required double lastValue = 9;
      public boolean hasLastValue() {
        return result.hasLastValue();
      }
      public double getLastValue() {
        return result.getLastValue();
      }
      public Builder setLastValue(double value) {
        result.hasLastValue = true;
        result.lastValue_ = value;
        return this;
      }
      public Builder clearLastValue() {
        result.hasLastValue = false;
        result.lastValue_ = 0D;
        return this;
      }
      
      // required double sumValue = 10;
      public boolean hasSumValue() {
        return result.hasSumValue();
      }
      public double getSumValue() {
        return result.getSumValue();
      }
      public Builder setSumValue(double value) {
        result.hasSumValue = true;
        result.sumValue_ = value;
        return this;
      }
      public Builder clearSumValue() {
        result.hasSumValue = false;
        result.sumValue_ = 0D;
        return this;
      }
      
      // required int64 currentTime = 11;
      public boolean hasCurrentTime() {
        return result.hasCurrentTime();
      }
      public long getCurrentTime() {
        return result.getCurrentTime();
      }
      /**
       * Sets the required time value; any long is accepted.
       */
      public Builder setCurrentTime(long value) {
        result.hasCurrentTime = true;
        result.currentTime_ = value;
        return this;
      }
      /**
       * After this, isInitialized fails until setCurrentTime is called again.
       */
      public Builder clearCurrentTime() {
        result.hasCurrentTime = false;
        result.currentTime_ = 0L;
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:com.dianping.hawk.protocol.CallMsg)
    }
    
    static {
      // Same start-up order as StatMsg: default instance first, then forcing the outer class's
      // descriptor setup.
      defaultInstance = new CallMsg(true);
      com.dianping.hawk.protocol.Messages.internalForceInit();
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.dianping.hawk.protocol.CallMsg)
  }
  
  /**
   * Context holds request details: token, url, refer, userId, agent, order and an optional userIp.
   * Six of its seven fields are required. ExceptionMsg embeds it as a repeated field and checks
   * each element's required fields as part of its own isInitialized.
   */
  public static final class Context extends
      GeneratedMessage {
    // Use Context.newBuilder() to construct.
    private Context() {
      initFields();
    }
    /**
     * Used for the default instance in the static block; the flag argument is not read.
     */
    private Context(boolean noInit) {}
    
    private static final Context defaultInstance;
    public static Context getDefaultInstance() {
      return defaultInstance;
    }
    
    public Context getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Filled by the assigner with message type index 2 from the file descriptor.
      return com.dianping.hawk.protocol.Messages.internal_static_com_dianping_hawk_protocol_Context_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.dianping.hawk.protocol.Messages.internal_static_com_dianping_hawk_protocol_Context_fieldAccessorTable;
    }
    
    // required string token = 1;
    public static final int TOKEN_FIELD_NUMBER = 1;
    /**
     * Required string; setToken refuses null, so the getter never returns null.
     */
    private boolean hasToken;
    private java.lang.String token_ = "";
    public boolean hasToken() { return hasToken; }
    public java.lang.String getToken() { return token_; }
    
    // required string url = 2;
    public static final int URL_FIELD_NUMBER = 2;
    private boolean hasUrl;
    private java.lang.String url_ = "";
    public boolean hasUrl() { return hasUrl; }
    public java.lang.String getUrl() { return url_; }
    
    // required string refer = 3;
    public static final int REFER_FIELD_NUMBER = 3;
    private boolean hasRefer;
    private java.lang.String refer_ = "";
    public boolean hasRefer() { return hasRefer; }
    public java.lang.String getRefer() { return refer_; }
    
    // required int32 userId = 4;
    public static final int USERID_FIELD_NUMBER = 4;
    /**
     * Required int32; as a varint, negatives take ten bytes.
     */
    private boolean hasUserId;
    private int userId_ = 0;
    public boolean hasUserId() { return hasUserId; }
    public int getUserId() { return userId_; }
    
    // required string agent = 5;
    public static final int AGENT_FIELD_NUMBER = 5;
    private boolean hasAgent;
    private java.lang.String agent_ = "";
    public boolean hasAgent() { return hasAgent; }
    public java.lang.String getAgent() { return agent_; }
    
    // required int32 order = 6;
    public static final int ORDER_FIELD_NUMBER = 6;
    /**
     * Required int32 field 6.
     */
    private boolean hasOrder;
    private int order_ = 0;
    public boolean hasOrder() { return hasOrder; }
    public int getOrder() { return order_; }
    
    // optional string userIp = 7;
    public static final int USERIP_FIELD_NUMBER = 7;
    /**
     * The only optional field; a Context lacking it still passes isInitialized.
     */
    private boolean hasUserIp;
    private java.lang.String userIp_ = "";
    public boolean hasUserIp() { return hasUserIp; }
    public java.lang.String getUserIp() { return userIp_; }
    
    private void initFields() {
    }
    /**
     * Checks the six required flags in field order and returns false at the first missing one.
     */
    public final boolean isInitialized() {
      if (!hasToken) return false;
      if (!hasUrl) return false;
      if (!hasRefer) return false;
      if (!hasUserId) return false;
      if (!hasAgent) return false;
      if (!hasOrder) return false;
      return true;
    }
    
    /**
     * Writes fields 1 to 7 in order when set, then unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (hasToken()) {
        output.writeString(1, getToken());
      }
      if (hasUrl()) {
        output.writeString(2, getUrl());
      }
      if (hasRefer()) {
        output.writeString(3, getRefer());
      }
      if (hasUserId()) {
        output.writeInt32(4, getUserId());
      }
      if (hasAgent()) {
        output.writeString(5, getAgent());
      }
      if (hasOrder()) {
        output.writeInt32(6, getOrder());
      }
      if (hasUserIp()) {
        output.writeString(7, getUserIp());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Sums tag-plus-value sizes for set fields and caches the total. Example: token="ab" and
     * userId=5 only give computeStringSize(1,"ab")=4 and computeInt32Size(4,5)=2, so 6.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasToken()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getToken());
      }
      if (hasUrl()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getUrl());
      }
      if (hasRefer()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getRefer());
      }
      if (hasUserId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, getUserId());
      }
      if (hasAgent()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getAgent());
      }
      if (hasOrder()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, getOrder());
      }
      if (hasUserIp()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getUserIp());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Whole-buffer parse of one Context; missing required fields raise
     * InvalidProtocolBufferException.
     */
    public static com.dianping.hawk.protocol.Messages.Context parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.Context parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.Context parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.Context parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.Context parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.Context parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads one length-prefixed Context, or returns null if the stream is already at its end.
     */
    public static com.dianping.hawk.protocol.Messages.Context parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.dianping.hawk.protocol.Messages.Context parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.dianping.hawk.protocol.Messages.Context parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.Context parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * New builder with an empty Context.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.dianping.hawk.protocol.Messages.Context prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder for Context, built on the same result-detaching scheme as the others.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.dianping.hawk.protocol.Messages.Context result;
      
      // Construct using com.dianping.hawk.protocol.Messages.Context.newBuilder()
      private Builder() {}
      
      /**
       * Sole way to obtain a builder whose result is non-null.
       */
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.dianping.hawk.protocol.Messages.Context();
        return builder;
      }
      
      protected com.dianping.hawk.protocol.Messages.Context internalGetResult() {
        return result;
      }
      
      /**
       * Fails after build; otherwise discards every field set so far.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.dianping.hawk.protocol.Messages.Context();
        return this;
      }
      
      /**
       * Independent copy of the builder's current fields.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.dianping.hawk.protocol.Messages.Context.getDescriptor();
      }
      
      public com.dianping.hawk.protocol.Messages.Context getDefaultInstanceForType() {
        return com.dianping.hawk.protocol.Messages.Context.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Throws while any of the six required fields is unset.
       */
      public com.dianping.hawk.protocol.Messages.Context build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Called by the parse methods only, right after a builder is created.
       */
      private com.dianping.hawk.protocol.Messages.Context buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Hands out the message without checking required fields; ExceptionMsg's parser uses this
       * for each nested Context and relies on its own isInitialized to catch gaps.
       */
      public com.dianping.hawk.protocol.Messages.Context buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.dianping.hawk.protocol.Messages.Context returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.dianping.hawk.protocol.Messages.Context) {
          return mergeFrom((com.dianping.hawk.protocol.Messages.Context)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Overwrites this builder's fields with those set in other; others stay as they were.
       */
      public Builder mergeFrom(com.dianping.hawk.protocol.Messages.Context other) {
        if (other == com.dianping.hawk.protocol.Messages.Context.getDefaultInstance()) return this;
        if (other.hasToken()) {
          setToken(other.getToken());
        }
        if (other.hasUrl()) {
          setUrl(other.getUrl());
        }
        if (other.hasRefer()) {
          setRefer(other.getRefer());
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasAgent()) {
          setAgent(other.getAgent());
        }
        if (other.hasOrder()) {
          setOrder(other.getOrder());
        }
        if (other.hasUserIp()) {
          setUserIp(other.getUserIp());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Tag loop for Context; its field numbers give tags 10, 18, 26, 32, 42, 48 and 58.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // 10 = 1*8+2: token as a length-delimited string.
            case 10: {
              setToken(input.readString());
              break;
            }
            case 18: {
              setUrl(input.readString());
              break;
            }
            case 26: {
              setRefer(input.readString());
              break;
            }
            // 32 = 4*8+0: userId as a varint.
            case 32: {
              setUserId(input.readInt32());
              break;
            }
            case 42: {
              setAgent(input.readString());
              break;
            }
            case 48: {
              setOrder(input.readInt32());
              break;
            }
            // 58 = 7*8+2: the optional userIp string.
            case 58: {
              setUserIp(input.readString());
              break;
            }
          }
        }
      }
      
      
      // required string token = 1;
      public boolean hasToken() {
        return result.hasToken();
      }
      public java.lang.String getToken() {
        return result.getToken();
      }
      /**
       * Null is refused; the value is stored as given.
       */
      public Builder setToken(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasToken = true;
        result.token_ = value;
        return this;
      }
      public Builder clearToken() {
        result.hasToken = false;
        result.token_ = getDefaultInstance().getToken();
        return this;
      }
      
      // required string url = 2;
      public boolean hasUrl() {
        return result.hasUrl();
      }
      public java.lang.String getUrl() {
        return result.getUrl();
      }
      public Builder setUrl(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasUrl = true;
        result.url_ = value;
        return this;
      }
      public Builder clearUrl() {
        result.hasUrl = false;
        result.url_ = getDefaultInstance().getUrl();
        return this;
      }
      
      // required string refer = 3;
      public boolean hasRefer() {
        return result.hasRefer();
      }
      public java.lang.String getRefer() {
        return result.getRefer();
      }
      public Builder setRefer(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasRefer = true;
        result.refer_ = value;
        return this;
      }
      public Builder clearRefer() {
        result.hasRefer = false;
        result.refer_ = getDefaultInstance().getRefer();
        return this;
      }
      
      // required int32 userId = 4;
      public boolean hasUserId() {
        return result.hasUserId();
      }
      public int getUserId() {
        return result.getUserId();
      }
      /**
       * Any int is accepted for userId.
       */
      public Builder setUserId(int value) {
        result.hasUserId = true;
        result.userId_ = value;
        return this;
      }
      public Builder clearUserId() {
        result.hasUserId = false;
        result.userId_ = 0;
        return this;
      }
      
      // required string agent = 5;
      public boolean hasAgent() {
        return result.hasAgent();
      }
      public java.lang.String getAgent() {
        return result.getAgent();
      }
      public Builder setAgent(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasAgent = true;
        result.agent_ = value;
        return this;
      }
      public Builder clearAgent() {
        result.hasAgent = false;
        result.agent_ = getDefaultInstance().getAgent();
        return this;
      }
      
      // required int32 order = 6;
      public boolean hasOrder() {
        return result.hasOrder();
      }
      public int getOrder() {
        return result.getOrder();
      }
      /**
       * Sets field 6; any int is accepted.
       */
      public Builder setOrder(int value) {
        result.hasOrder = true;
        result.order_ = value;
        return this;
      }
      public Builder clearOrder() {
        result.hasOrder = false;
        result.order_ = 0;
        return this;
      }
      
      // optional string userIp = 7;
      public boolean hasUserIp() {
        return result.hasUserIp();
      }
      public java.lang.String getUserIp() {
        return result.getUserIp();
      }
      /**
       * Sets the optional userIp; null is refused.
       */
      public Builder setUserIp(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasUserIp = true;
        result.userIp_ = value;
        return this;
      }
      /**
       * Unsets userIp so it is no longer written; this never affects isInitialized since the field
       * is optional.
       */
      public Builder clearUserIp() {
        result.hasUserIp = false;
        result.userIp_ = getDefaultInstance().getUserIp();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:com.dianping.hawk.protocol.Context)
    }
    
    static {
      // Creates the shared empty Context and forces the outer class's descriptor setup before use.
      defaultInstance = new Context(true);
      com.dianping.hawk.protocol.Messages.internalForceInit();
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.dianping.hawk.protocol.Context)
  }
  
  /**
   * ExceptionMsg reports an error: seq and key1 are required, with optional keys, exception name,
   * message, stack text, a count, a time value and an ip, plus a repeated list of Context
   * messages. Its isInitialized also requires every embedded Context to be initialized. The list
   * starts as the shared immutable empty list, is swapped for an ArrayList on first add, and is
   * wrapped unmodifiable when the message is built.
   */
  public static final class ExceptionMsg extends
      GeneratedMessage {
    // Use ExceptionMsg.newBuilder() to construct.
    private ExceptionMsg() {
      initFields();
    }
    private ExceptionMsg(boolean noInit) {}
    
    private static final ExceptionMsg defaultInstance;
    public static ExceptionMsg getDefaultInstance() {
      return defaultInstance;
    }
    
    public ExceptionMsg getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.dianping.hawk.protocol.Messages.internal_static_com_dianping_hawk_protocol_ExceptionMsg_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.dianping.hawk.protocol.Messages.internal_static_com_dianping_hawk_protocol_ExceptionMsg_fieldAccessorTable;
    }
    
    // required int64 seq = 1;
    public static final int SEQ_FIELD_NUMBER = 1;
    /**
     * Required int64 field 1, with the same layout as StatMsg's seq.
     */
    private boolean hasSeq;
    private long seq_ = 0L;
    public boolean hasSeq() { return hasSeq; }
    public long getSeq() { return seq_; }
    
    // required string key1 = 2;
    public static final int KEY1_FIELD_NUMBER = 2;
    private boolean hasKey1;
    private java.lang.String key1_ = "";
    public boolean hasKey1() { return hasKey1; }
    public java.lang.String getKey1() { return key1_; }
    
    // optional string key2 = 3;
    public static final int KEY2_FIELD_NUMBER = 3;
    private boolean hasKey2;
    private java.lang.String key2_ = "";
    public boolean hasKey2() { return hasKey2; }
    public java.lang.String getKey2() { return key2_; }
    
    // optional string key3 = 4;
    public static final int KEY3_FIELD_NUMBER = 4;
    private boolean hasKey3;
    private java.lang.String key3_ = "";
    public boolean hasKey3() { return hasKey3; }
    public java.lang.String getKey3() { return key3_; }
    
    // optional string key4 = 5;
    public static final int KEY4_FIELD_NUMBER = 5;
    private boolean hasKey4;
    private java.lang.String key4_ = "";
    public boolean hasKey4() { return hasKey4; }
    public java.lang.String getKey4() { return key4_; }
    
    // repeated .com.dianping.hawk.protocol.Context context = 6;
    public static final int CONTEXT_FIELD_NUMBER = 6;
    /**
     * Starts as the shared empty list, which can't be added to; the builder replaces it before
     * adding elements.
     */
    private java.util.List<com.dianping.hawk.protocol.Messages.Context> context_ =
      java.util.Collections.emptyList();
    /**
     * Returns the field directly; on a built message it is either the shared empty list or an
     * unmodifiable wrapper.
     */
    public java.util.List<com.dianping.hawk.protocol.Messages.Context> getContextList() {
      return context_;
    }
    /**
     * Zero until at least one Context is added.
     */
    public int getContextCount() { return context_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count-1.
     */
    public com.dianping.hawk.protocol.Messages.Context getContext(int index) {
      return context_.get(index);
    }
    
    // optional string exception = 7;
    public static final int EXCEPTION_FIELD_NUMBER = 7;
    private boolean hasException;
    private java.lang.String exception_ = "";
    public boolean hasException() { return hasException; }
    public java.lang.String getException() { return exception_; }
    
    // optional string message = 8;
    public static final int MESSAGE_FIELD_NUMBER = 8;
    private boolean hasMessage;
    private java.lang.String message_ = "";
    public boolean hasMessage() { return hasMessage; }
    public java.lang.String getMessage() { return message_; }
    
    // optional string stack = 9;
    public static final int STACK_FIELD_NUMBER = 9;
    private boolean hasStack;
    private java.lang.String stack_ = "";
    public boolean hasStack() { return hasStack; }
    public java.lang.String getStack() { return stack_; }
    
    // optional int32 num = 10;
    public static final int NUM_FIELD_NUMBER = 10;
    /**
     * Optional int32 field 10; written only when hasNum is true.
     */
    private boolean hasNum;
    private int num_ = 0;
    public boolean hasNum() { return hasNum; }
    public int getNum() { return num_; }
    
    // optional int64 currentTime = 11;
    public static final int CURRENTTIME_FIELD_NUMBER = 11;
    private boolean hasCurrentTime;
    private long currentTime_ = 0L;
    public boolean hasCurrentTime() { return hasCurrentTime; }
    public long getCurrentTime() { return currentTime_; }
    
    // optional string ip = 12;
    public static final int IP_FIELD_NUMBER = 12;
    private boolean hasIp;
    private java.lang.String ip_ = "";
    public boolean hasIp() { return hasIp; }
    public java.lang.String getIp() { return ip_; }
    
    private void initFields() {
    }
    /**
     * Beyond seq and key1, walks every Context and fails if any lacks its required fields.
     * Example: one Context missing agent makes the whole ExceptionMsg uninitialized.
     */
    public final boolean isInitialized() {
      if (!hasSeq) return false;
      if (!hasKey1) return false;
      for (com.dianping.hawk.protocol.Messages.Context element : getContextList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }
    
    /**
     * Writes fields 1 to 5, then each Context as its own field-6 entry in list order, then fields
     * 7 to 12, then unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Caching sizes first also caches each Context's size, since computeMessageSize asks each
      // element for it; writeMessage then reuses those values for the length prefixes.
      getSerializedSize();
      if (hasSeq()) {
        output.writeInt64(1, getSeq());
      }
      if (hasKey1()) {
        output.writeString(2, getKey1());
      }
      if (hasKey2()) {
        output.writeString(3, getKey2());
      }
      if (hasKey3()) {
        output.writeString(4, getKey3());
      }
      if (hasKey4()) {
        output.writeString(5, getKey4());
      }
      // Each element becomes a separate tag-50 entry with its own length prefix; an empty list
      // writes nothing.
      for (com.dianping.hawk.protocol.Messages.Context element : getContextList()) {
        output.writeMessage(6, element);
      }
      if (hasException()) {
        output.writeString(7, getException());
      }
      if (hasMessage()) {
        output.writeString(8, getMessage());
      }
      if (hasStack()) {
        output.writeString(9, getStack());
      }
      if (hasNum()) {
        output.writeInt32(10, getNum());
      }
      if (hasCurrentTime()) {
        output.writeInt64(11, getCurrentTime());
      }
      if (hasIp()) {
        output.writeString(12, getIp());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Adds scalar field sizes, one computeMessageSize per Context and the unknown fields, then
     * caches the total.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasSeq()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, getSeq());
      }
      if (hasKey1()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getKey1());
      }
      if (hasKey2()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getKey2());
      }
      if (hasKey3()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getKey3());
      }
      if (hasKey4()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getKey4());
      }
      // Each Context costs one tag byte, a varint length and its own size. Example: a 20-byte
      // Context adds 1+1+20 = 22.
      for (com.dianping.hawk.protocol.Messages.Context element : getContextList()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, element);
      }
      if (hasException()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getException());
      }
      if (hasMessage()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getMessage());
      }
      if (hasStack()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(9, getStack());
      }
      if (hasNum()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, getNum());
      }
      if (hasCurrentTime()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(11, getCurrentTime());
      }
      if (hasIp()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(12, getIp());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses one ExceptionMsg; buildParsed throws if seq, key1 or any nested Context's required
     * field is missing.
     */
    public static com.dianping.hawk.protocol.Messages.ExceptionMsg parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.ExceptionMsg parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.ExceptionMsg parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.ExceptionMsg parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.ExceptionMsg parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.ExceptionMsg parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Length-prefixed read; returns null at end of stream.
     */
    public static com.dianping.hawk.protocol.Messages.ExceptionMsg parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.dianping.hawk.protocol.Messages.ExceptionMsg parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.dianping.hawk.protocol.Messages.ExceptionMsg parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.ExceptionMsg parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * New builder whose result holds the shared empty context list.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.dianping.hawk.protocol.Messages.ExceptionMsg prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder; besides the scalar setters it manages the context list, replacing the
     * shared empty list with an ArrayList before the first insert.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.dianping.hawk.protocol.Messages.ExceptionMsg result;
      
      // Construct using com.dianping.hawk.protocol.Messages.ExceptionMsg.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.dianping.hawk.protocol.Messages.ExceptionMsg();
        return builder;
      }
      
      protected com.dianping.hawk.protocol.Messages.ExceptionMsg internalGetResult() {
        return result;
      }
      
      /**
       * Replaces result with a new message, which also resets the context list to the shared empty
       * one.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.dianping.hawk.protocol.Messages.ExceptionMsg();
        return this;
      }
      
      /**
       * The copy gets its own ArrayList through mergeFrom's addAll, so adding to one builder's
       * list does not affect the other's.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.dianping.hawk.protocol.Messages.ExceptionMsg.getDescriptor();
      }
      
      public com.dianping.hawk.protocol.Messages.ExceptionMsg getDefaultInstanceForType() {
        return com.dianping.hawk.protocol.Messages.ExceptionMsg.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Throws while seq, key1 or any Context is incomplete.
       */
      public com.dianping.hawk.protocol.Messages.ExceptionMsg build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Parse-path build that reports missing fields as InvalidProtocolBufferException.
       */
      private com.dianping.hawk.protocol.Messages.ExceptionMsg buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Freezes the context list before detaching result, so holders of the built message can't
       * add to or remove from it.
       */
      public com.dianping.hawk.protocol.Messages.ExceptionMsg buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Identity test against the shared empty list: if no element was ever added it is left as
        // is, since it is already immutable.
        if (result.context_ != java.util.Collections.EMPTY_LIST) {
          result.context_ =
            java.util.Collections.unmodifiableList(result.context_);
        }
        com.dianping.hawk.protocol.Messages.ExceptionMsg returnMe = result;
        result = null;
        return returnMe;
      }
      
      /**
       * Typed merge for ExceptionMsg, otherwise the base class's descriptor merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.dianping.hawk.protocol.Messages.ExceptionMsg) {
          return mergeFrom((com.dianping.hawk.protocol.Messages.ExceptionMsg)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Singular fields are overwritten when set in other; the context list is appended, not
       * replaced. Example: this builder has 1 Context and other has 2, so the result has 3 in that
       * order.
       */
      public Builder mergeFrom(com.dianping.hawk.protocol.Messages.ExceptionMsg other) {
        if (other == com.dianping.hawk.protocol.Messages.ExceptionMsg.getDefaultInstance()) return this;
        if (other.hasSeq()) {
          setSeq(other.getSeq());
        }
        if (other.hasKey1()) {
          setKey1(other.getKey1());
        }
        if (other.hasKey2()) {
          setKey2(other.getKey2());
        }
        if (other.hasKey3()) {
          setKey3(other.getKey3());
        }
        if (other.hasKey4()) {
          setKey4(other.getKey4());
        }
        // Skipping an empty list avoids swapping in a new ArrayList for nothing.
        if (!other.context_.isEmpty()) {
          // The current list may be the shared immutable one, so it is replaced before addAll.
          if (result.context_.isEmpty()) {
            result.context_ = new java.util.ArrayList<com.dianping.hawk.protocol.Messages.Context>();
          }
          result.context_.addAll(other.context_);
        }
        if (other.hasException()) {
          setException(other.getException());
        }
        if (other.hasMessage()) {
          setMessage(other.getMessage());
        }
        if (other.hasStack()) {
          setStack(other.getStack());
        }
        if (other.hasNum()) {
          setNum(other.getNum());
        }
        if (other.hasCurrentTime()) {
          setCurrentTime(other.getCurrentTime());
        }
        if (other.hasIp()) {
          setIp(other.getIp());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Tag loop for ExceptionMsg; tag 50 is the only one that reads a nested message.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            case 8: {
              setSeq(input.readInt64());
              break;
            }
            case 18: {
              setKey1(input.readString());
              break;
            }
            case 26: {
              setKey2(input.readString());
              break;
            }
            case 34: {
              setKey3(input.readString());
              break;
            }
            case 42: {
              setKey4(input.readString());
              break;
            }
            // 50 = 6*8+2: a length-delimited embedded Context.
            case 50: {
              // A separate builder per entry, so each occurrence of tag 50 adds a new element
              // rather than merging into the previous one.
              com.dianping.hawk.protocol.Messages.Context.Builder subBuilder = com.dianping.hawk.protocol.Messages.Context.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial skips the nested required-field check here; the outer isInitialized
              // walk over the list catches any gaps when buildParsed runs.
              addContext(subBuilder.buildPartial());
              break;
            }
            case 58: {
              setException(input.readString());
              break;
            }
            case 66: {
              setMessage(input.readString());
              break;
            }
            case 74: {
              setStack(input.readString());
              break;
            }
            // 80 = 10*8+0: num as a varint.
            case 80: {
              setNum(input.readInt32());
              break;
            }
            case 88: {
              setCurrentTime(input.readInt64());
              break;
            }
            case 98: {
              setIp(input.readString());
              break;
            }
          }
        }
      }
      
      
      // required int64 seq = 1;
      public boolean hasSeq() {
        return result.hasSeq();
      }
      public long getSeq() {
        return result.getSeq();
      }
      public Builder setSeq(long value) {
        result.hasSeq = true;
        result.seq_ = value;
        return this;
      }
      public Builder clearSeq() {
        result.hasSeq = false;
        result.seq_ = 0L;
        return this;
      }
      
      // required string key1 = 2;
      public boolean hasKey1() {
        return result.hasKey1();
      }
      public java.lang.String getKey1() {
        return result.getKey1();
      }
      public Builder setKey1(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasKey1 = true;
        result.key1_ = value;
        return this;
      }
      public Builder clearKey1() {
        result.hasKey1 = false;
        result.key1_ = getDefaultInstance().getKey1();
        return this;
      }
      
      // optional string key2 = 3;
      public boolean hasKey2() {
        return result.hasKey2();
      }
      public java.lang.String getKey2() {
        return result.getKey2();
      }
      public Builder setKey2(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasKey2 = true;
        result.key2_ = value;
        return this;
      }
      public Builder clearKey2() {
        result.hasKey2 = false;
        result.key2_ = getDefaultInstance().getKey2();
        return this;
      }
      
      // optional string key3 = 4;
      public boolean hasKey3() {
        return result.hasKey3();
      }
      public java.lang.String getKey3() {
        return result.getKey3();
      }
      public Builder setKey3(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasKey3 = true;
        result.key3_ = value;
        return this;
      }
      public Builder clearKey3() {
        result.hasKey3 = false;
        result.key3_ = getDefaultInstance().getKey3();
        return this;
      }
      
      // optional string key4 = 5;
      public boolean hasKey4() {
        return result.hasKey4();
      }
      public java.lang.String getKey4() {
        return result.getKey4();
      }
      public Builder setKey4(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasKey4 = true;
        result.key4_ = value;
        return this;
      }
      public Builder clearKey4() {
        result.hasKey4 = false;
        result.key4_ = getDefaultInstance().getKey4();
        return this;
      }
      
      // repeated .com.dianping.hawk.protocol.Context context = 6;
      public java.util.List<com.dianping.hawk.protocol.Messages.Context> getContextList() {
        // Read-only view over the current list object. If the list is still the shared empty one,
        // a later add swaps in a new list that an earlier view will not see.
        return java.util.Collections.unmodifiableList(result.context_);
      }
      public int getContextCount() {
        return result.getContextCount();
      }
      public com.dianping.hawk.protocol.Messages.Context getContext(int index) {
        return result.getContext(index);
      }
      /**
       * Replaces an existing element; the index must already exist, so on an empty list this
       * throws.
       */
      public Builder setContext(int index, com.dianping.hawk.protocol.Messages.Context value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.context_.set(index, value);
        return this;
      }
      /**
       * Builds the passed builder, which throws if the Context is incomplete and leaves that
       * builder spent.
       */
      public Builder setContext(int index, com.dianping.hawk.protocol.Messages.Context.Builder builderForValue) {
        result.context_.set(index, builderForValue.build());
        return this;
      }
      /**
       * Null is refused before the list is touched, so a failed call leaves the list unchanged.
       */
      public Builder addContext(com.dianping.hawk.protocol.Messages.Context value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // An empty list may be the shared immutable one, so it is replaced by an ArrayList before
        // the add.
        if (result.context_.isEmpty()) {
          result.context_ = new java.util.ArrayList<com.dianping.hawk.protocol.Messages.Context>();
        }
        result.context_.add(value);
        return this;
      }
      /**
       * Calls build on the given builder, so an incomplete Context throws here instead of being
       * stored.
       */
      public Builder addContext(com.dianping.hawk.protocol.Messages.Context.Builder builderForValue) {
        if (result.context_.isEmpty()) {
          result.context_ = new java.util.ArrayList<com.dianping.hawk.protocol.Messages.Context>();
        }
        result.context_.add(builderForValue.build());
        return this;
      }
      /**
       * Prepares a mutable list, then hands the copying to the base builder's addAll.
       */
      public Builder addAllContext(
          java.lang.Iterable<? extends com.dianping.hawk.protocol.Messages.Context> values) {
        if (result.context_.isEmpty()) {
          result.context_ = new java.util.ArrayList<com.dianping.hawk.protocol.Messages.Context>();
        }
        super.addAll(values, result.context_);
        return this;
      }
      /**
       * Resets to the shared empty list rather than emptying the current one in place.
       */
      public Builder clearContext() {
        result.context_ = java.util.Collections.emptyList();
        return this;
      }
      
      // optional string exception = 7;
      public boolean hasException() {
        return result.hasException();
      }
      public java.lang.String getException() {
        return result.getException();
      }
      /**
       * Null is refused; the exception text is stored as given.
       */
      public Builder setException(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasException = true;
        result.exception_ = value;
        return this;
      }
      public Builder clearException() {
        result.hasException = false;
        result.exception_ = getDefaultInstance().getException();
        return this;
      }
      
      // optional string message = 8;
      public boolean hasMessage() {
        return result.hasMessage();
      }
      public java.lang.String getMessage() {
        return result.getMessage();
      }
      public Builder setMessage(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasMessage = true;
        result.message_ = value;
        return this;
      }
      public Builder clearMessage() {
        result.hasMessage = false;
        result.message_ = getDefaultInstance().getMessage();
        return this;
      }
      
      // optional string stack = 9;
      public boolean hasStack() {
        return result.hasStack();
      }
      public java.lang.String getStack() {
        return result.getStack();
      }
      public Builder setStack(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasStack = true;
        result.stack_ = value;
        return this;
      }
      public Builder clearStack() {
        result.hasStack = false;
        result.stack_ = getDefaultInstance().getStack();
        return this;
      }
      
      // optional int32 num = 10;
      public boolean hasNum() {
        return result.hasNum();
      }
      public int getNum() {
        return result.getNum();
      }
      /**
       * Any int is accepted for num.
       */
      public Builder setNum(int value) {
        result.hasNum = true;
        result.num_ = value;
        return this;
      }
      public Builder clearNum() {
        result.hasNum = false;
        result.num_ = 0;
        return this;
      }
      
      // optional int64 currentTime = 11;
      public boolean hasCurrentTime() {
        return result.hasCurrentTime();
      }
      public long getCurrentTime() {
        return result.getCurrentTime();
      }
      public Builder setCurrentTime(long value) {
        result.hasCurrentTime = true;
        result.currentTime_ = value;
        return this;
      }
      public Builder clearCurrentTime() {
        result.hasCurrentTime = false;
        result.currentTime_ = 0L;
        return this;
      }
      
      // optional string ip = 12;
      public boolean hasIp() {
        return result.hasIp();
      }
      public java.lang.String getIp() {
        return result.getIp();
      }
      public Builder setIp(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasIp = true;
        result.ip_ = value;
        return this;
      }
      public Builder clearIp() {
        result.hasIp = false;
        result.ip_ = getDefaultInstance().getIp();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:com.dianping.hawk.protocol.ExceptionMsg)
    }
    
    static {
      // Sets up the shared empty ExceptionMsg, whose context list is the shared empty list, and
      // forces descriptor setup.
      defaultInstance = new ExceptionMsg(true);
      com.dianping.hawk.protocol.Messages.internalForceInit();
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.dianping.hawk.protocol.ExceptionMsg)
  }
  
  /**
   * SqlMsg describes one SQL statement: sql, count, timeCost and when are required, with optional
   * token, alias, dspath, server, db, schema and trace, a repeated list of string params and a
   * repeated list of nested SqlMsg subSqls. Nesting can go to any depth, and isInitialized checks
   * every nested statement recursively. Trace is field 20, so writeTo emits it after the two lists
   * even though it is declared before them.
   */
  public static final class SqlMsg extends
      GeneratedMessage {
    // Use SqlMsg.newBuilder() to construct.
    private SqlMsg() {
      initFields();
    }
    private SqlMsg(boolean noInit) {}
    
    private static final SqlMsg defaultInstance;
    public static SqlMsg getDefaultInstance() {
      return defaultInstance;
    }
    
    public SqlMsg getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.dianping.hawk.protocol.Messages.internal_static_com_dianping_hawk_protocol_SqlMsg_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.dianping.hawk.protocol.Messages.internal_static_com_dianping_hawk_protocol_SqlMsg_fieldAccessorTable;
    }
    
    // optional string token = 1;
    public static final int TOKEN_FIELD_NUMBER = 1;
    /**
     * Optional here, unlike token in Context, where it is required.
     */
    private boolean hasToken;
    private java.lang.String token_ = "";
    public boolean hasToken() { return hasToken; }
    public java.lang.String getToken() { return token_; }
    
    // required string sql = 2;
    public static final int SQL_FIELD_NUMBER = 2;
    /**
     * Required SQL text; setSql refuses null.
     */
    private boolean hasSql;
    private java.lang.String sql_ = "";
    public boolean hasSql() { return hasSql; }
    public java.lang.String getSql() { return sql_; }
    
    // optional string alias = 3;
    public static final int ALIAS_FIELD_NUMBER = 3;
    private boolean hasAlias;
    private java.lang.String alias_ = "";
    public boolean hasAlias() { return hasAlias; }
    public java.lang.String getAlias() { return alias_; }
    
    // optional int32 dspath = 4;
    public static final int DSPATH_FIELD_NUMBER = 4;
    /**
     * Optional int32 field 4.
     */
    private boolean hasDspath;
    private int dspath_ = 0;
    public boolean hasDspath() { return hasDspath; }
    public int getDspath() { return dspath_; }
    
    // required int32 count = 5;
    public static final int COUNT_FIELD_NUMBER = 5;
    private boolean hasCount;
    private int count_ = 0;
    public boolean hasCount() { return hasCount; }
    public int getCount() { return count_; }
    
    // required int32 timeCost = 6;
    public static final int TIMECOST_FIELD_NUMBER = 6;
    private boolean hasTimeCost;
    private int timeCost_ = 0;
    public boolean hasTimeCost() { return hasTimeCost; }
    public int getTimeCost() { return timeCost_; }
    
    // required int64 when = 7;
    public static final int WHEN_FIELD_NUMBER = 7;
    /**
     * Required int64 field 7.
     */
    private boolean hasWhen;
    private long when_ = 0L;
    public boolean hasWhen() { return hasWhen; }
    public long getWhen() { return when_; }
    
    // optional string server = 8;
    public static final int SERVER_FIELD_NUMBER = 8;
    private boolean hasServer;
    private java.lang.String server_ = "";
    public boolean hasServer() { return hasServer; }
    public java.lang.String getServer() { return server_; }
    
    // optional string db = 9;
    public static final int DB_FIELD_NUMBER = 9;
    private boolean hasDb;
    private java.lang.String db_ = "";
    public boolean hasDb() { return hasDb; }
    public java.lang.String getDb() { return db_; }
    
    // optional string schema = 10;
    public static final int SCHEMA_FIELD_NUMBER = 10;
    private boolean hasSchema;
    private java.lang.String schema_ = "";
    public boolean hasSchema() { return hasSchema; }
    public java.lang.String getSchema() { return schema_; }
    
    // optional string trace = 20;
    public static final int TRACE_FIELD_NUMBER = 20;
    /**
     * Field number 20 makes its tag 162, which needs two varint bytes instead of one.
     */
    private boolean hasTrace;
    private java.lang.String trace_ = "";
    public boolean hasTrace() { return hasTrace; }
    public java.lang.String getTrace() { return trace_; }
    
    // repeated string params = 11;
    public static final int PARAMS_FIELD_NUMBER = 11;
    /**
     * Shared immutable empty list until the builder adds the first parameter.
     */
    private java.util.List<java.lang.String> params_ =
      java.util.Collections.emptyList();
    public java.util.List<java.lang.String> getParamsList() {
      return params_;
    }
    public int getParamsCount() { return params_.size(); }
    public java.lang.String getParams(int index) {
      return params_.get(index);
    }
    
    // repeated .com.dianping.hawk.protocol.SqlMsg subSqls = 12;
    public static final int SUBSQLS_FIELD_NUMBER = 12;
    /**
     * Nested statements of the same type, so a message can contain a tree of SqlMsg values.
     */
    private java.util.List<com.dianping.hawk.protocol.Messages.SqlMsg> subSqls_ =
      java.util.Collections.emptyList();
    public java.util.List<com.dianping.hawk.protocol.Messages.SqlMsg> getSubSqlsList() {
      return subSqls_;
    }
    public int getSubSqlsCount() { return subSqls_.size(); }
    public com.dianping.hawk.protocol.Messages.SqlMsg getSubSqls(int index) {
      return subSqls_.get(index);
    }
    
    private void initFields() {
    }
    /**
     * Requires sql, count, timeCost and when, then recurses into every sub-statement. Example: a
     * root whose one child lacks when is uninitialized even if the root itself is complete.
     */
    public final boolean isInitialized() {
      if (!hasSql) return false;
      if (!hasCount) return false;
      if (!hasTimeCost) return false;
      if (!hasWhen) return false;
      // Recursion depth follows the nesting depth of subSqls.
      for (com.dianping.hawk.protocol.Messages.SqlMsg element : getSubSqlsList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }
    
    /**
     * Writes set scalars 1 to 10, then each param as a tag-90 string, then each sub-statement as a
     * tag-98 message, then trace at 20, then unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (hasToken()) {
        output.writeString(1, getToken());
      }
      if (hasSql()) {
        output.writeString(2, getSql());
      }
      if (hasAlias()) {
        output.writeString(3, getAlias());
      }
      if (hasDspath()) {
        output.writeInt32(4, getDspath());
      }
      if (hasCount()) {
        output.writeInt32(5, getCount());
      }
      if (hasTimeCost()) {
        output.writeInt32(6, getTimeCost());
      }
      if (hasWhen()) {
        output.writeInt64(7, getWhen());
      }
      if (hasServer()) {
        output.writeString(8, getServer());
      }
      if (hasDb()) {
        output.writeString(9, getDb());
      }
      if (hasSchema()) {
        output.writeString(10, getSchema());
      }
      // Each parameter is its own tag-90 entry; the list is not packed.
      for (java.lang.String element : getParamsList()) {
        output.writeString(11, element);
      }
      for (com.dianping.hawk.protocol.Messages.SqlMsg element : getSubSqlsList()) {
        output.writeMessage(12, element);
      }
      // Written after the lists because its field number, 20, is the largest.
      if (hasTrace()) {
        output.writeString(20, getTrace());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Sums all parts and caches the total; each sub-statement's own size is cached along the way.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasToken()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getToken());
      }
      if (hasSql()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getSql());
      }
      if (hasAlias()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getAlias());
      }
      if (hasDspath()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, getDspath());
      }
      if (hasCount()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, getCount());
      }
      if (hasTimeCost()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, getTimeCost());
      }
      if (hasWhen()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(7, getWhen());
      }
      if (hasServer()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getServer());
      }
      if (hasDb()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(9, getDb());
      }
      if (hasSchema()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(10, getSchema());
      }
      {
        // Value bytes for all params are summed first, then one tag byte per element is added
        // below.
        int dataSize = 0;
        for (java.lang.String element : getParamsList()) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Tag 90 fits in one varint byte, hence one byte per param. Example: params "ab" and "c"
        // give noTag sizes 3 and 2, plus 2 tag bytes, so 7.
        size += 1 * getParamsList().size();
      }
      // Each sub-statement adds tag, length prefix and its own cached size.
      for (com.dianping.hawk.protocol.Messages.SqlMsg element : getSubSqlsList()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(12, element);
      }
      // computeStringSize accounts for the two-byte tag of field 20.
      if (hasTrace()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(20, getTrace());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses a whole SqlMsg, including nested sub-statements, and checks required fields across
     * the tree.
     */
    public static com.dianping.hawk.protocol.Messages.SqlMsg parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.SqlMsg parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.SqlMsg parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.SqlMsg parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.SqlMsg parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.SqlMsg parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads one length-prefixed SqlMsg; null if the stream is already at its end.
     */
    public static com.dianping.hawk.protocol.Messages.SqlMsg parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.dianping.hawk.protocol.Messages.SqlMsg parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.dianping.hawk.protocol.Messages.SqlMsg parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.SqlMsg parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * New builder; both lists in its result start as the shared empty list.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.dianping.hawk.protocol.Messages.SqlMsg prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder managing two lists besides the scalar fields; each list is swapped for an
     * ArrayList before its first insert.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.dianping.hawk.protocol.Messages.SqlMsg result;
      
      // Construct using com.dianping.hawk.protocol.Messages.SqlMsg.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.dianping.hawk.protocol.Messages.SqlMsg();
        return builder;
      }
      
      protected com.dianping.hawk.protocol.Messages.SqlMsg internalGetResult() {
        return result;
      }
      
      /**
       * Starts over with a new empty SqlMsg, so both lists go back to the shared empty one.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.dianping.hawk.protocol.Messages.SqlMsg();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.dianping.hawk.protocol.Messages.SqlMsg.getDescriptor();
      }
      
      public com.dianping.hawk.protocol.Messages.SqlMsg getDefaultInstanceForType() {
        return com.dianping.hawk.protocol.Messages.SqlMsg.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Throws while the root or any nested statement lacks a required field.
       */
      public com.dianping.hawk.protocol.Messages.SqlMsg build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Parse-path build; a gap anywhere in the tree is reported as
       * InvalidProtocolBufferException.
       */
      private com.dianping.hawk.protocol.Messages.SqlMsg buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Freezes both lists that were ever replaced, then detaches result.
       */
      public com.dianping.hawk.protocol.Messages.SqlMsg buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Lists still identical to the shared empty list are already immutable and are left
        // untouched.
        if (result.params_ != java.util.Collections.EMPTY_LIST) {
          result.params_ =
            java.util.Collections.unmodifiableList(result.params_);
        }
        if (result.subSqls_ != java.util.Collections.EMPTY_LIST) {
          result.subSqls_ =
            java.util.Collections.unmodifiableList(result.subSqls_);
        }
        com.dianping.hawk.protocol.Messages.SqlMsg returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.dianping.hawk.protocol.Messages.SqlMsg) {
          return mergeFrom((com.dianping.hawk.protocol.Messages.SqlMsg)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Overwrites singular fields set in other and appends both lists. Example: this has params
       * ["a"] and other has ["b","c"], so the result has ["a","b","c"].
       */
      public Builder mergeFrom(com.dianping.hawk.protocol.Messages.SqlMsg other) {
        if (other == com.dianping.hawk.protocol.Messages.SqlMsg.getDefaultInstance()) return this;
        if (other.hasToken()) {
          setToken(other.getToken());
        }
        if (other.hasSql()) {
          setSql(other.getSql());
        }
        if (other.hasAlias()) {
          setAlias(other.getAlias());
        }
        if (other.hasDspath()) {
          setDspath(other.getDspath());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        if (other.hasTimeCost()) {
          setTimeCost(other.getTimeCost());
        }
        if (other.hasWhen()) {
          setWhen(other.getWhen());
        }
        if (other.hasServer()) {
          setServer(other.getServer());
        }
        if (other.hasDb()) {
          setDb(other.getDb());
        }
        if (other.hasSchema()) {
          setSchema(other.getSchema());
        }
        // Trace is merged with the other singular fields, before the lists, as in the declaration
        // order.
        if (other.hasTrace()) {
          setTrace(other.getTrace());
        }
        // Appends other's params after this builder's, creating a mutable list first if needed.
        if (!other.params_.isEmpty()) {
          if (result.params_.isEmpty()) {
            result.params_ = new java.util.ArrayList<java.lang.String>();
          }
          result.params_.addAll(other.params_);
        }
        // Sub-statements are appended as the same message objects, not copied.
        if (!other.subSqls_.isEmpty()) {
          if (result.subSqls_.isEmpty()) {
            result.subSqls_ = new java.util.ArrayList<com.dianping.hawk.protocol.Messages.SqlMsg>();
          }
          result.subSqls_.addAll(other.subSqls_);
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Tag loop for SqlMsg; tags 90 and 98 add list elements, and tag 162 sets trace.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            case 10: {
              setToken(input.readString());
              break;
            }
            case 18: {
              setSql(input.readString());
              break;
            }
            case 26: {
              setAlias(input.readString());
              break;
            }
            // 32 = 4*8+0: dspath as a varint.
            case 32: {
              setDspath(input.readInt32());
              break;
            }
            case 40: {
              setCount(input.readInt32());
              break;
            }
            case 48: {
              setTimeCost(input.readInt32());
              break;
            }
            case 56: {
              setWhen(input.readInt64());
              break;
            }
            case 66: {
              setServer(input.readString());
              break;
            }
            case 74: {
              setDb(input.readString());
              break;
            }
            case 82: {
              setSchema(input.readString());
              break;
            }
            // 90 = 11*8+2: each occurrence appends one parameter string.
            case 90: {
              addParams(input.readString());
              break;
            }
            // 98 = 12*8+2: a nested SqlMsg read into a fresh builder.
            case 98: {
              com.dianping.hawk.protocol.Messages.SqlMsg.Builder subBuilder = com.dianping.hawk.protocol.Messages.SqlMsg.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              // The nested statement is stored unchecked; the root's recursive isInitialized
              // catches missing fields when buildParsed runs.
              addSubSqls(subBuilder.buildPartial());
              break;
            }
            // 162 = 20*8+2: trace, the only two-byte tag in this type.
            case 162: {
              setTrace(input.readString());
              break;
            }
          }
        }
      }
      
      
      // optional string token = 1;
      public boolean hasToken() {
        return result.hasToken();
      }
      public java.lang.String getToken() {
        return result.getToken();
      }
      /**
       * Sets the optional token; null is refused.
       */
      public Builder setToken(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasToken = true;
        result.token_ = value;
        return this;
      }
      public Builder clearToken() {
        result.hasToken = false;
        result.token_ = getDefaultInstance().getToken();
        return this;
      }
      
      // required string sql = 2;
      public boolean hasSql() {
        return result.hasSql();
      }
      public java.lang.String getSql() {
        return result.getSql();
      }
      /**
       * Null is refused; an empty statement text still counts as set.
       */
      public Builder setSql(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasSql = true;
        result.sql_ = value;
        return this;
      }
      public Builder clearSql() {
        result.hasSql = false;
        result.sql_ = getDefaultInstance().getSql();
        return this;
      }
      
      // optional string alias = 3;
      public boolean hasAlias() {
        return result.hasAlias();
      }
      public java.lang.String getAlias() {
        return result.getAlias();
      }
      public Builder setAlias(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasAlias = true;
        result.alias_ = value;
        return this;
      }
      public Builder clearAlias() {
        result.hasAlias = false;
        result.alias_ = getDefaultInstance().getAlias();
        return this;
      }
      
      // optional int32 dspath = 4;
      public boolean hasDspath() {
        return result.hasDspath();
      }
      public int getDspath() {
        return result.getDspath();
      }
      public Builder setDspath(int value) {
        result.hasDspath = true;
        result.dspath_ = value;
        return this;
      }
      public Builder clearDspath() {
        result.hasDspath = false;
        result.dspath_ = 0;
        return this;
      }
      
      // required int32 count = 5;
      public boolean hasCount() {
        return result.hasCount();
      }
      public int getCount() {
        return result.getCount();
      }
      public Builder setCount(int value) {
        result.hasCount = true;
        result.count_ = value;
        return this;
      }
      public Builder clearCount() {
        result.hasCount = false;
        result.count_ = 0;
        return this;
      }
      
      // required int32 timeCost = 6;
      public boolean hasTimeCost() {
        return result.hasTimeCost();
      }
      public int getTimeCost() {
        return result.getTimeCost();
      }
      public Builder setTimeCost(int value) {
        result.hasTimeCost = true;
        result.timeCost_ = value;
        return this;
      }
      public Builder clearTimeCost() {
        result.hasTimeCost = false;
        result.timeCost_ = 0;
        return this;
      }
      
      // required int64 when = 7;
      public boolean hasWhen() {
        return result.hasWhen();
      }
      public long getWhen() {
        return result.getWhen();
      }
      /**
       * Sets the required when value; any long is accepted.
       */
      public Builder setWhen(long value) {
        result.hasWhen = true;
        result.when_ = value;
        return this;
      }
      public Builder clearWhen() {
        result.hasWhen = false;
        result.when_ = 0L;
        return this;
      }
      
      // optional string server = 8;
      public boolean hasServer() {
        return result.hasServer();
      }
      public java.lang.String getServer() {
        return result.getServer();
      }
      public Builder setServer(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasServer = true;
        result.server_ = value;
        return this;
      }
      public Builder clearServer() {
        result.hasServer = false;
        result.server_ = getDefaultInstance().getServer();
        return this;
      }
      
      // optional string db = 9;
      public boolean hasDb() {
        return result.hasDb();
      }
      public java.lang.String getDb() {
        return result.getDb();
      }
      public Builder setDb(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasDb = true;
        result.db_ = value;
        return this;
      }
      public Builder clearDb() {
        result.hasDb = false;
        result.db_ = getDefaultInstance().getDb();
        return this;
      }
      
      // optional string schema = 10;
      public boolean hasSchema() {
        return result.hasSchema();
      }
      public java.lang.String getSchema() {
        return result.getSchema();
      }
      public Builder setSchema(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasSchema = true;
        result.schema_ = value;
        return this;
      }
      public Builder clearSchema() {
        result.hasSchema = false;
        result.schema_ = getDefaultInstance().getSchema();
        return this;
      }
      
      // optional string trace = 20;
      public boolean hasTrace() {
        return result.hasTrace();
      }
      public java.lang.String getTrace() {
        return result.getTrace();
      }
      /**
       * Sets field 20; null is refused.
       */
      public Builder setTrace(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasTrace = true;
        result.trace_ = value;
        return this;
      }
      public Builder clearTrace() {
        result.hasTrace = false;
        result.trace_ = getDefaultInstance().getTrace();
        return this;
      }
      
      // repeated string params = 11;
      public java.util.List<java.lang.String> getParamsList() {
        // Read-only view over the current params list; a view taken while the list is the shared
        // empty one misses later adds.
        return java.util.Collections.unmodifiableList(result.params_);
      }
      public int getParamsCount() {
        return result.getParamsCount();
      }
      public java.lang.String getParams(int index) {
        return result.getParams(index);
      }
      /**
       * Replaces an existing parameter; the index must already be in range.
       */
      public Builder setParams(int index, java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.params_.set(index, value);
        return this;
      }
      /**
       * Null is checked first, so a refused value leaves the list unchanged.
       */
      public Builder addParams(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Swaps the possibly shared empty list for an ArrayList before adding.
  if (result.params_.isEmpty()) {
          result.params_ = new java.util.ArrayList<java.lang.String>();
        }
        result.params_.add(value);
        return this;
      }
      /**
       * Makes the list mutable, then lets the base builder's addAll copy the values in.
       */
      public Builder addAllParams(
          java.lang.Iterable<? extends java.lang.String> values) {
        if (result.params_.isEmpty()) {
          result.params_ = new java.util.ArrayList<java.lang.String>();
        }
        super.addAll(values, result.params_);
        return this;
      }
      /**
       * Resets to the shared empty list rather than clearing in place.
       */
      public Builder clearParams() {
        result.params_ = java.util.Collections.emptyList();
        return this;
      }
      
      // repeated .com.dianping.hawk.protocol.SqlMsg subSqls = 12;
      public java.util.List<com.dianping.hawk.protocol.Messages.SqlMsg> getSubSqlsList() {
        // Read-only view over the current sub-statement list.
        return java.util.Collections.unmodifiableList(result.subSqls_);
      }
      public int getSubSqlsCount() {
        return result.getSubSqlsCount();
      }
      public com.dianping.hawk.protocol.Messages.SqlMsg getSubSqls(int index) {
        return result.getSubSqls(index);
      }
      public Builder setSubSqls(int index, com.dianping.hawk.protocol.Messages.SqlMsg value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.subSqls_.set(index, value);
        return this;
      }
      /**
       * Builds the given builder, which throws if that statement is incomplete and leaves the
       * builder spent.
       */
      public Builder setSubSqls(int index, com.dianping.hawk.protocol.Messages.SqlMsg.Builder builderForValue) {
        result.subSqls_.set(index, builderForValue.build());
        return this;
      }
      /**
       * Refuses null, then appends after making sure the list is mutable.
       */
      public Builder addSubSqls(com.dianping.hawk.protocol.Messages.SqlMsg value) {
        if (value == null) {
          throw new NullPointerException();
        }
        if (result.subSqls_.isEmpty()) {
          result.subSqls_ = new java.util.ArrayList<com.dianping.hawk.protocol.Messages.SqlMsg>();
        }
        result.subSqls_.add(value);
        return this;
      }
      public Builder addSubSqls(com.dianping.hawk.protocol.Messages.SqlMsg.Builder builderForValue) {
        if (result.subSqls_.isEmpty()) {
          result.subSqls_ = new java.util.ArrayList<com.dianping.hawk.protocol.Messages.SqlMsg>();
        }
        result.subSqls_.add(builderForValue.build());
        return this;
      }
      public Builder addAllSubSqls(
          java.lang.Iterable<? extends com.dianping.hawk.protocol.Messages.SqlMsg> values) {
        if (result.subSqls_.isEmpty()) {
          result.subSqls_ = new java.util.ArrayList<com.dianping.hawk.protocol.Messages.SqlMsg>();
        }
        super.addAll(values, result.subSqls_);
        return this;
      }
      /**
       * Drops all sub-statements by pointing back at the shared empty list.
       */
      public Builder clearSubSqls() {
        result.subSqls_ = java.util.Collections.emptyList();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:com.dianping.hawk.protocol.SqlMsg)
    }
    
    static {
      // Sets up the shared empty SqlMsg and forces the outer class's descriptor setup.
      defaultInstance = new SqlMsg(true);
      com.dianping.hawk.protocol.Messages.internalForceInit();
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.dianping.hawk.protocol.SqlMsg)
  }
  
  /**
   * SqlMsgPacket batches SqlMsg values in one repeated field, number 1, and has no scalar fields.
   * An empty packet is valid; a non-empty one is initialized only when every contained statement
   * and its sub-statements pass their checks.
   */
  public static final class SqlMsgPacket extends
      GeneratedMessage {
    // Use SqlMsgPacket.newBuilder() to construct.
    private SqlMsgPacket() {
      initFields();
    }
    private SqlMsgPacket(boolean noInit) {}
    
    private static final SqlMsgPacket defaultInstance;
    public static SqlMsgPacket getDefaultInstance() {
      return defaultInstance;
    }
    
    public SqlMsgPacket getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.dianping.hawk.protocol.Messages.internal_static_com_dianping_hawk_protocol_SqlMsgPacket_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.dianping.hawk.protocol.Messages.internal_static_com_dianping_hawk_protocol_SqlMsgPacket_fieldAccessorTable;
    }
    
    // repeated .com.dianping.hawk.protocol.SqlMsg msgs = 1;
    public static final int MSGS_FIELD_NUMBER = 1;
    /**
     * Shared immutable empty list until the builder adds the first statement.
     */
    private java.util.List<com.dianping.hawk.protocol.Messages.SqlMsg> msgs_ =
      java.util.Collections.emptyList();
    public java.util.List<com.dianping.hawk.protocol.Messages.SqlMsg> getMsgsList() {
      return msgs_;
    }
    public int getMsgsCount() { return msgs_.size(); }
    public com.dianping.hawk.protocol.Messages.SqlMsg getMsgs(int index) {
      return msgs_.get(index);
    }
    
    private void initFields() {
    }
    /**
     * With no elements the loop does nothing and the packet counts as initialized.
     */
    public final boolean isInitialized() {
      for (com.dianping.hawk.protocol.Messages.SqlMsg element : getMsgsList()) {
        if (!element.isInitialized()) return false;
      }
      return true;
    }
    
    /**
     * Each statement becomes its own tag-10 entry, written in list order, followed by unknown
     * fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (com.dianping.hawk.protocol.Messages.SqlMsg element : getMsgsList()) {
        output.writeMessage(1, element);
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Sums one computeMessageSize per statement plus unknown fields. Example: two statements of 10
     * and 200 bytes give 1+1+10 and 1+2+200, since a length of 200 needs two varint bytes, so 215.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Asking each statement for its size here also caches it for writeTo's length prefixes.
      for (com.dianping.hawk.protocol.Messages.SqlMsg element : getMsgsList()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, element);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses a whole packet; a gap in any contained statement raises
     * InvalidProtocolBufferException.
     */
    public static com.dianping.hawk.protocol.Messages.SqlMsgPacket parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.SqlMsgPacket parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.SqlMsgPacket parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.SqlMsgPacket parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.SqlMsgPacket parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.SqlMsgPacket parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Length-prefixed read of one packet, or null at end of stream.
     */
    public static com.dianping.hawk.protocol.Messages.SqlMsgPacket parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.dianping.hawk.protocol.Messages.SqlMsgPacket parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.dianping.hawk.protocol.Messages.SqlMsgPacket parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.dianping.hawk.protocol.Messages.SqlMsgPacket parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * New builder with an empty packet.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.dianping.hawk.protocol.Messages.SqlMsgPacket prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Single-use builder for packets; it manages only the msgs list.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      private com.dianping.hawk.protocol.Messages.SqlMsgPacket result;
      
      // Construct using com.dianping.hawk.protocol.Messages.SqlMsgPacket.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.dianping.hawk.protocol.Messages.SqlMsgPacket();
        return builder;
      }
      
      protected com.dianping.hawk.protocol.Messages.SqlMsgPacket internalGetResult() {
        return result;
      }
      
      /**
       * Starts over with a new empty packet.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.dianping.hawk.protocol.Messages.SqlMsgPacket();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.dianping.hawk.protocol.Messages.SqlMsgPacket.getDescriptor();
      }
      
      public com.dianping.hawk.protocol.Messages.SqlMsgPacket getDefaultInstanceForType() {
        return com.dianping.hawk.protocol.Messages.SqlMsgPacket.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Throws only when some contained statement is incomplete, since the packet has no required
       * fields of its own.
       */
      public com.dianping.hawk.protocol.Messages.SqlMsgPacket build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.dianping.hawk.protocol.Messages.SqlMsgPacket buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Freezes the msgs list unless it is still the shared empty one, then detaches result.
       */
      public com.dianping.hawk.protocol.Messages.SqlMsgPacket buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Identity test against the shared empty list, which is already immutable.
        if (result.msgs_ != java.util.Collections.EMPTY_LIST) {
          result.msgs_ =
            java.util.Collections.unmodifiableList(result.msgs_);
        }
        com.dianping.hawk.protocol.Messages.SqlMsgPacket returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.dianping.hawk.protocol.Messages.SqlMsgPacket) {
          return mergeFrom((com.dianping.hawk.protocol.Messages.SqlMsgPacket)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Appends other's statements after this builder's; there are no singular fields to
       * overwrite.
       */
      public Builder mergeFrom(com.dianping.hawk.protocol.Messages.SqlMsgPacket other) {
        if (other == com.dianping.hawk.protocol.Messages.SqlMsgPacket.getDefaultInstance()) return this;
        // An empty source list is skipped so the target list is not replaced for nothing.
        if (!other.msgs_.isEmpty()) {
          if (result.msgs_.isEmpty()) {
            result.msgs_ = new java.util.ArrayList<com.dianping.hawk.protocol.Messages.SqlMsg>();
          }
          result.msgs_.addAll(other.msgs_);
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Tag loop for packets; only tag 10 is recognised, and every other tag goes to the unknown
       * field set.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // 10 = 1*8+2: each occurrence is one length-delimited SqlMsg, parsed into its own
            // builder and appended unchecked.
            case 10: {
              com.dianping.hawk.protocol.Messages.SqlMsg.Builder subBuilder = com.dianping.hawk.protocol.Messages.SqlMsg.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addMsgs(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      
      // repeated .com.dianping.hawk.protocol.SqlMsg msgs = 1;
      public java.util.List<com.dianping.hawk.protocol.Messages.SqlMsg> getMsgsList() {
        // Read-only view over the current msgs list.
        return java.util.Collections.unmodifiableList(result.msgs_);
      }
      public int getMsgsCount() {
        return result.getMsgsCount();
      }
      public com.dianping.hawk.protocol.Messages.SqlMsg getMsgs(int index) {
        return result.getMsgs(index);
      }
      /**
       * Replaces the statement at an index that must already exist.
       */
      public Builder setMsgs(int index, com.dianping.hawk.protocol.Messages.SqlMsg value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.msgs_.set(index, value);
        return this;
      }
      public Builder setMsgs(int index, com.dianping.hawk.protocol.Messages.SqlMsg.Builder builderForValue) {
        result.msgs_.set(index, builderForValue.build());
        return this;
      }
      /**
       * Refuses null, makes the list mutable if empty, then appends.
       */
      public Builder addMsgs(com.dianping.hawk.protocol.Messages.SqlMsg value) {
        if (value == null) {
          throw new NullPointerException();
        }
        if (result.msgs_.isEmpty()) {
          result.msgs_ = new java.util.ArrayList<com.dianping.hawk.protocol.Messages.SqlMsg>();
        }
        result.msgs_.add(value);
        return this;
      }
      /**
       * Builds the given builder first, so an incomplete statement throws instead of being added.
       */
      public Builder addMsgs(com.dianping.hawk.protocol.Messages.SqlMsg.Builder builderForValue) {
        if (result.msgs_.isEmpty()) {
          result.msgs_ = new java.util.ArrayList<com.dianping.hawk.protocol.Messages.SqlMsg>();
        }
        result.msgs_.add(builderForValue.build());
        return this;
      }
      /**
       * Makes the list mutable, then lets the base builder's addAll copy the values in.
       */
      public Builder addAllMsgs(
          java.lang.Iterable<? extends com.dianping.hawk.protocol.Messages.SqlMsg> values) {
        if (result.msgs_.isEmpty()) {
          result.msgs_ = new java.util.ArrayList<com.dianping.hawk.protocol.Messages.SqlMsg>();
        }
        super.addAll(values, result.msgs_);
        return this;
      }
      /**
       * Resets the packet to no statements.
       */
      public Builder clearMsgs() {
        result.msgs_ = java.util.Collections.emptyList();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:com.dianping.hawk.protocol.SqlMsgPacket)
    }
    
    static {
      // Sets up the shared empty packet and forces the outer class's descriptor setup.
      defaultInstance = new SqlMsgPacket(true);
      com.dianping.hawk.protocol.Messages.internalForceInit();
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.dianping.hawk.protocol.SqlMsgPacket)
  }
  
  /**
   * Per-type descriptors and accessor tables, written once by the assigner in the static block
   * below and read by each message class's getDescriptor and internalGetFieldAccessorTable.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_dianping_hawk_protocol_StatMsg_descriptor;
  /**
   * Accessor table for StatMsg, built from its descriptor, its accessor names and the message and
   * builder classes.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_dianping_hawk_protocol_StatMsg_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_dianping_hawk_protocol_CallMsg_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_dianping_hawk_protocol_CallMsg_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_dianping_hawk_protocol_Context_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_dianping_hawk_protocol_Context_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_dianping_hawk_protocol_ExceptionMsg_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_dianping_hawk_protocol_ExceptionMsg_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_dianping_hawk_protocol_SqlMsg_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_dianping_hawk_protocol_SqlMsg_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_dianping_hawk_protocol_SqlMsgPacket_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_dianping_hawk_protocol_SqlMsgPacket_fieldAccessorTable;
  
  /**
   * File-level descriptor holding all six message types; null until the static block below has
   * run.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Set by the assigner callback as the first step of building the descriptors.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor split into string pieces that the library joins back together. It
    // must stay consistent with the field numbers, types and required flags the classes above
    // hard-code in their tag cases and checks.
    java.lang.String[] descriptorData = {
      "\n\nhawk.proto\022\032com.dianping.hawk.protocol\"" +
      "\312\001\n\007StatMsg\022\013\n\003seq\030\001 \002(\003\022\014\n\004key1\030\002 \002(\t\022\014" +
      "\n\004key2\030\003 \001(\t\022\014\n\004key3\030\004 \001(\t\022\014\n\004key4\030\005 \001(" +
      "\t\022\020\n\010maxValue\030\006 \001(\001\022\020\n\010minValue\030\007 \001(\001\022\020\n" +
      "\010avgValue\030\010 \001(\001\022\021\n\tlastValue\030\t \001(\001\022\020\n\010sum" +
      "Value\030\n \001(\001\022\023\n\013currentTime\030\013 \001(\003\022\n\n\002ip\030\014 " +
      "\001(\t\"\325\001\n\007CallMsg\022\014\n\004code\030\001 \002(\005\022\023\n\013service" +
      "Name\030\002 \002(\t\022\022\n\nmethodName\030\003 \002(\t\022\022\n\nprovid" +
      "erIp\030\004 \001(\t\022\022\n\nconsumerIp\030\005 \001(\t\022\r\n\005count\030" +
      "\006 \002(\005\022\020\n\010minValue\030\007 \002(\001\022\020\n\010maxValue\030\010 ",
      "\002(\001\022\021\n\tlastValue\030\t \002(\001\022\020\n\010sumValue\030\n \002(\001" +
      "\022\023\n\013currentTime\030\013 \002(\003\"r\n\007Context\022\r\n\005toke" +
      "n\030\001 \002(\t\022\013\n\003url\030\002 \002(\t\022\r\n\005refer\030\003 \002(\t\022\016\n\006u" +
      "serId\030\004 \002(\005\022\r\n\005agent\030\005 \002(\t\022\r\n\005order\030\006 \002(" +
      "\005\022\016\n\006userIp\030\007 \001(\t\"\352\001\n\014ExceptionMsg\022\013\n\003se" +
      "q\030\001 \002(\003\022\014\n\004key1\030\002 \002(\t\022\014\n\004key2\030\003 \001(\t\022\014\n\004k" +
      "ey3\030\004 \001(\t\022\014\n\004key4\030\005 \001(\t\0224\n\007context\030\006 \003(\013" +
      "2#.com.dianping.hawk.protocol.Context\022\021\n" +
      "\texception\030\007 \001(\t\022\017\n\007message\030\010 \001(\t\022\r\n\005sta" +
      "ck\030\t \001(\t\022\013\n\003num\030\n \001(\005\022\023\n\013currentTime\030\013 ",
      "\001(\003\022\n\n\002ip\030\014 \001(\t\"\362\001\n\006SqlMsg\022\r\n\005token\030\001 \001" +
      "(\t\022\013\n\003sql\030\002 \002(\t\022\r\n\005alias\030\003 \001(\t\022\016\n\006dspath" +
      "\030\004 \001(\005\022\r\n\005count\030\005 \002(\005\022\020\n\010timeCost\030\006 \002(\005\022" +
      "\f\n\004when\030\007 \002(\003\022\016\n\006server\030\010 \001(\t\022\n\n\002db\030\t \001(" +
      "\t\022\016\n\006schema\030\n \001(\t\022\r\n\005trace\030\024 \001(\t\022\016\n\006para" +
      "ms\030\013 \003(\t\0223\n\007subSqls\030\014 \003(\0132\".com.dianping" +
      ".hawk.protocol.SqlMsg\"@\n\014SqlMsgPacket\0220\n" +
      "\004msgs\030\001 \003(\0132\".com.dianping.hawk.protocol" +
      ".SqlMsgB&\n\032com.dianping.hawk.protocolB\010M" +
      "essages"
    };
    // Callback the library invokes once the descriptor is built; it stores the root and looks up
    // each message type by position.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // Runs once, during this class's static initialisation.
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Stored first because the lookups below go through getDescriptor.
          descriptor = root;
          // Index 0 maps to StatMsg; the six indices here must match the order of message types
          // inside the descriptor data.
          internal_static_com_dianping_hawk_protocol_StatMsg_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names are turned into accessor method names such as getSeq and hasSeq, and their
          // order must follow the field order of the message type.
          internal_static_com_dianping_hawk_protocol_StatMsg_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_dianping_hawk_protocol_StatMsg_descriptor,
              new java.lang.String[] { "Seq", "Key1", "Key2", "Key3", "Key4", "MaxValue", "MinValue", "AvgValue", "LastValue", "SumValue", "CurrentTime", "Ip", },
              com.dianping.hawk.protocol.Messages.StatMsg.class,
              com.dianping.hawk.protocol.Messages.StatMsg.Builder.class);
          // Index 1 maps to CallMsg.
          internal_static_com_dianping_hawk_protocol_CallMsg_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_com_dianping_hawk_protocol_CallMsg_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_dianping_hawk_protocol_CallMsg_descriptor,
              new java.lang.String[] { "Code", "ServiceName", "MethodName", "ProviderIp", "ConsumerIp", "Count", "MinValue", "MaxValue", "LastValue", "SumValue", "CurrentTime", },
              com.dianping.hawk.protocol.Messages.CallMsg.class,
              com.dianping.hawk.protocol.Messages.CallMsg.Builder.class);
          internal_static_com_dianping_hawk_protocol_Context_descriptor =
            getDescriptor().getMessageTypes().get(2);
          internal_static_com_dianping_hawk_protocol_Context_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_dianping_hawk_protocol_Context_descriptor,
              new java.lang.String[] { "Token", "Url", "Refer", "UserId", "Agent", "Order", "UserIp", },
              com.dianping.hawk.protocol.Messages.Context.class,
              com.dianping.hawk.protocol.Messages.Context.Builder.class);
          internal_static_com_dianping_hawk_protocol_ExceptionMsg_descriptor =
            getDescriptor().getMessageTypes().get(3);
          internal_static_com_dianping_hawk_protocol_ExceptionMsg_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_dianping_hawk_protocol_ExceptionMsg_descriptor,
              new java.lang.String[] { "Seq", "Key1", "Key2", "Key3", "Key4", "Context", "Exception", "Message", "Stack", "Num", "CurrentTime", "Ip", },
              com.dianping.hawk.protocol.Messages.ExceptionMsg.class,
              com.dianping.hawk.protocol.Messages.ExceptionMsg.Builder.class);
          // Index 4 maps to SqlMsg; its name list puts Trace before Params and SubSqls, following
          // the order the class declares them in, not field-number order.
          internal_static_com_dianping_hawk_protocol_SqlMsg_descriptor =
            getDescriptor().getMessageTypes().get(4);
          // Params and SubSqls are repeated fields, so the base class reaches them through list
          // accessors such as getParamsList.
          internal_static_com_dianping_hawk_protocol_SqlMsg_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_dianping_hawk_protocol_SqlMsg_descriptor,
              new java.lang.String[] { "Token", "Sql", "Alias", "Dspath", "Count", "TimeCost", "When", "Server", "Db", "Schema", "Trace", "Params", "SubSqls", },
              com.dianping.hawk.protocol.Messages.SqlMsg.class,
              com.dianping.hawk.protocol.Messages.SqlMsg.Builder.class);
          // Index 5, the last entry, maps to SqlMsgPacket.
          internal_static_com_dianping_hawk_protocol_SqlMsgPacket_descriptor =
            getDescriptor().getMessageTypes().get(5);
          internal_static_com_dianping_hawk_protocol_SqlMsgPacket_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_dianping_hawk_protocol_SqlMsgPacket_descriptor,
              new java.lang.String[] { "Msgs", },
              com.dianping.hawk.protocol.Messages.SqlMsgPacket.class,
              com.dianping.hawk.protocol.Messages.SqlMsgPacket.Builder.class);
          // Returning null tells the library there is no extension registry to set up.
          return null;
        }
      };
    // Parses the descriptor data with no dependency files and then invokes the assigner, so every
    // descriptor field is set once this statement completes.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
  /**
   * Empty on purpose: calling it from a nested class's static block is enough to make the JVM run
   * this class's static initialiser first.
   */
  public static void internalForceInit() {}
  
  // @@protoc_insertion_point(outer_class_scope)
}
