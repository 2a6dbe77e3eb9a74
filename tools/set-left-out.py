#!/usr/bin/env python3
"""Writes the pom's list of left-out files (paths under src/main/java, one per line on stdin)."""
import re, sys
paths = sorted(set(l.strip() for l in sys.stdin if l.strip()))
pom = open('pom.xml').read()
body = ''.join(f'                    <exclude>{p}</exclude>\n' for p in paths)
pom, n = re.subn(r'(<!-- LEFT-OUT:[^\n]*\n\s*<excludes>\n).*?(\s*</excludes>)', lambda m: m.group(1) + body + m.group(2).lstrip('\n'), pom, flags=re.S)
assert n == 1
open('pom.xml', 'w').write(pom)
print(f'{len(paths)} files left out', file=sys.stderr)
